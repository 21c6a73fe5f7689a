/*
 * Dispatches DivSeparator and DivSeparatorTemplate field checks by kind: isValid(Object) runs
 * single-value checks and isValid(List) runs list checks, each with its own default. The only
 * state is the final kind set by the constructor, so one instance always runs the same pair of
 * checks.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivSeparator;
import com.yandex.div2.DivSeparatorTemplate;

import java.util.List;

public final class SeparatorValidator implements ValueValidator, ListValidator {
    public final int kind;

    /**
     * The cast follows the kind: Double for 0, 1 and the default, Long for 3, 4, 18 and 19, and
     * String for 8, 14 and 15. For example, kind 3 with 5L calls DivSeparator.a(5L), while kind 2
     * lands in the default and casts to Double.
     */
    @Override public final boolean isValid(Object obj) {
        switch (this.kind) {
            case 0: return DivSeparator.h((Double) obj);
            case 1: return DivSeparator.o((Double) obj);
            case 3: return DivSeparator.a((Long) obj);
            case 4: return DivSeparator.m((Long) obj);
            case 8: return DivSeparator.g((String) obj);
            case 14: return DivSeparatorTemplate.g((String) obj);
            case 15: return DivSeparatorTemplate.i((String) obj);
            case 18: return DivSeparatorTemplate.u((Long) obj);
            case 19: return DivSeparatorTemplate.j((Long) obj);
            default: return DivSeparatorTemplate.q((Double) obj);
        }
    }

    /**
     * Kinds 0, 1, 3, 4, 8, 14, 15, 18 and 19 are not listed here and reach DivSeparatorTemplate.n.
     */
    @Override public final boolean isValid(List list) {
        switch (this.kind) {
            case 2: return DivSeparator.f(list);
            case 5: return DivSeparator.j(list);
            case 6: return DivSeparator.e(list);
            case 7: return DivSeparator.d(list);
            case 9: return DivSeparatorTemplate.k(list);
            case 10: return DivSeparatorTemplate.A(list);
            case 11: return DivSeparatorTemplate.b(list);
            case 12: return DivSeparatorTemplate.o(list);
            case 13: return DivSeparatorTemplate.h(list);
            case 16: return DivSeparatorTemplate.t(list);
            case 17: return DivSeparatorTemplate.l(list);
            case 20: return DivSeparatorTemplate.r(list);
            case 21: return DivSeparatorTemplate.s(list);
            case 22: return DivSeparatorTemplate.p(list);
            case 23: return DivSeparatorTemplate.B(list);
            case 24: return DivSeparatorTemplate.f(list);
            case 25: return DivSeparatorTemplate.d(list);
            case 26: return DivSeparatorTemplate.m(list);
            case 27: return DivSeparatorTemplate.v(list);
            default: return DivSeparatorTemplate.n(list);
        }
    }

    public SeparatorValidator(int i) {
        this.kind = i;
    }
}
