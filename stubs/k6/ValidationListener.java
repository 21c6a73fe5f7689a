// Stand-in for DivKit's renamed validation callback (one name for it; util.ValidationListener in the maps).
package k6;

public interface ValidationListener {
    void invoke(Object target);
}
