// Stand-in for DivKit's renamed template validator type (parameter only).
package v5;

public interface TemplateValidator {
}
