/*
 * Bundles many small validators into one class whose kind number picks which static check runs.
 * isValid(Object) covers single values and isValid(List) covers lists, each casting its argument
 * to the type the chosen check takes. The two switches use disjoint case numbers, but each sends
 * any unlisted kind to its own default. invoke() is the listener callback and only checks its
 * argument's type.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivChangeBoundsTransition;
import com.yandex.div2.DivChangeBoundsTransitionTemplate;
import com.yandex.div2.DivChangeSetTransition;
import com.yandex.div2.DivChangeSetTransitionTemplate;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivContainerTemplate;

import k6.ValidationListener;

import v4.ParsingEnvironment;
import v4.ValidationTarget;

import java.util.List;

public final class ContainerValidator implements ValueValidator, ListValidator, ValidationListener {
    /**
     * Fixed per instance; it decides the branch in all three methods.
     */
    public final int kind;

    /**
     * Every branch does the same thing: the cast throws ClassCastException for a
     * non-ValidationTarget and getClass() throws NullPointerException on null, and nothing else
     * happens.
     */
    @Override public void invoke(Object obj) {
        switch (this.kind) {
            case 0: ((ValidationTarget) obj).getClass();
                return;
            case 1: ((ValidationTarget) obj).getClass();
                return;
            case 2: ((ValidationTarget) obj).getClass();
                return;
            case 3: ((ValidationTarget) obj).getClass();
                return;
            case 4: ((ValidationTarget) obj).getClass();
                return;
            default: ((ValidationTarget) obj).getClass();
                return;
        }
    }

    @Override public boolean isValid(Object obj) {
        // Kind also fixes the boxed type: Long for most cases, String for 11 and the default,
        // Double for 20 and 21. For example, kind 20 given a Long throws ClassCastException
        // instead of returning false.
        switch (this.kind) {
            case 0: return DivChangeBoundsTransition.d((Long) obj);
            case 1: return DivChangeBoundsTransition.a((Long) obj);
            case 2: return DivChangeBoundsTransition.b((Long) obj);
            case 3: return DivChangeBoundsTransitionTemplate.d((Long) obj);
            case 4: return DivChangeBoundsTransitionTemplate.b((Long) obj);
            case 5: return DivChangeBoundsTransitionTemplate.c((Long) obj);
            case 6: return DivChangeBoundsTransitionTemplate.a((Long) obj);
            case 11: return DivContainer.n((String) obj);
            case 14: return DivContainer.i((Long) obj);
            case 15: return DivContainer.s((Long) obj);
            case 20: return DivContainer.f((Double) obj);
            case 21: return DivContainer.p((Double) obj);
            case 23: return DivContainer.a((Long) obj);
            case 24: return DivContainer.b((Long) obj);
            default: return DivContainer.d((String) obj);
        }
    }

    public ContainerValidator(ParsingEnvironment parsingEnvironment, int i) {
        this.kind = i;
    }

    @Override public boolean isValid(List list) {
        // A kind listed only in the value switch, such as 3, is absent here and falls to
        // DivContainerTemplate.u.
        switch (this.kind) {
            case 7: return DivChangeSetTransition.a(list);
            case 8: return DivChangeSetTransitionTemplate.a(list);
            case 9: return DivChangeSetTransitionTemplate.b(list);
            case 10: return DivContainer.o(list);
            case 12: return DivContainer.k(list);
            case 13: return DivContainer.q(list);
            case 16: return DivContainer.m(list);
            case 17: return DivContainer.l(list);
            case 18: return DivContainer.j(list);
            case 19: return DivContainer.e(list);
            case 22: return DivContainer.r(list);
            case 25: return DivContainer.h(list);
            case 26: return DivContainer.c(list);
            case 27: return DivContainer.g(list);
            default: return DivContainerTemplate.u(list);
        }
    }

    public ContainerValidator(int i) {
        this.kind = i;
    }
}
