/*
 * Stores two untyped operands and a callback, and on close() passes them to one of three static
 * methods chosen by kind. The operands' real types depend on kind, so the constructor arguments
 * and kind must agree.
 */
package bindings;

import callback.Callback;

import com.yandex.div.core.Disposable;
import com.yandex.div.core.expression.ExpressionResolverImpl;
import com.yandex.div.core.expression.variables.VariableController;

import functions.ExpressionCallback;
import functions.VariableCallback;

import java.util.List;

public final class DisposableBinding implements Disposable {
    public final Object first;
    public final Object second;
    public final Callback callback;
    public final int kind;

    public DisposableBinding(Object obj, Object obj2, Callback callback, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.callback = callback;
    }

    @Override public final void close() {
        // Casts happen only here: kind 0 expects a resolver and a String, kind 1 a List and a
        // VariableController, any other kind a VariableController and a String; a mismatch
        // surfaces as ClassCastException at close time.
        switch (kind) {
            case 0:  ExpressionResolverImpl.b((ExpressionResolverImpl) first, (String) second, (ExpressionCallback) callback);
                break;
            case 1: VariableController.b((List) first, (VariableController) second, (VariableCallback) callback); break;
            default:  VariableController.a((VariableController) first, (String) second, (VariableCallback) callback);
                break;
        }
    }
}
