// Stand-in for DivKit's renamed expression-change callback type.
package functions;

import callback.Callback;

public interface ExpressionCallback extends Callback {
}
