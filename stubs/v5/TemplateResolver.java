// Stand-in for DivKit's renamed template resolver type (parameter only).
package v5;

public interface TemplateResolver {
}
