// Stand-in for DivKit's renamed subscription callback type.
package callback;

public interface Callback {
}
