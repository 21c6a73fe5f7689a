// Stand-in for DivKit's renamed validation callback.
package k6;

public interface ValidationListener {
    void invoke(Object target);
}
