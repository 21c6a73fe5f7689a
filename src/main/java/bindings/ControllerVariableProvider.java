/*
 * Resolves variable names against a VariableController, choosing one of two
 * ExpressionsRuntimeProvider lookups by the kind fixed at construction.
 */
package bindings;

import com.yandex.div.core.expression.ExpressionsRuntimeProvider;
import com.yandex.div.core.expression.variables.VariableController;
import com.yandex.div.evaluable.VariableProvider;

public final class ControllerVariableProvider implements VariableProvider {
    public final VariableController controller;
    public final int kind;

    public ControllerVariableProvider(VariableController variableController, int i) {
        this.kind = i;
        this.controller = variableController;
    }

    @Override public final Object get(String str) {
        // Kind 0 uses lookup a; every other kind, including negative values, falls through to
        // lookup c.
        switch (kind) {
            case 0:  return ExpressionsRuntimeProvider.a(controller, str);
            default:  return ExpressionsRuntimeProvider.c(controller, str);
        }
    }
}
