// Stand-in for DivKit's VariableController: the unsubscribes bindings/DisposableBinding calls, plain.
package com.yandex.div.core.expression.variables;

import functions.VariableCallback;
import java.util.List;

public class VariableController {
    public static void b(List names, VariableController controller, VariableCallback callback) { }

    public static void a(VariableController controller, String name, VariableCallback callback) { }
}
