// Stand-in for DivKit's renamed variable-change callback type.
package functions;

import callback.Callback;

public interface VariableCallback extends Callback {
}
