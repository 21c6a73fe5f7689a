// Stand-in for DivKit's ExpressionsRuntimeProvider: the two variable lookups bindings/ControllerVariableProvider calls, plain.
package com.yandex.div.core.expression;

import com.yandex.div.core.expression.variables.VariableController;

public class ExpressionsRuntimeProvider {
    public static Object a(VariableController controller, String name) { return null; }

    public static Object c(VariableController controller, String name) { return null; }
}
