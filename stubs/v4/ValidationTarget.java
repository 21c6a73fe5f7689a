// Stand-in for DivKit's renamed validation target type (cast only).
package v4;

public interface ValidationTarget {
}
