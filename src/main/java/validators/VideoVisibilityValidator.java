/*
 * Routes a validation check, by an integer code set at construction, to one static predicate of
 * DivVideoTemplate or DivVisibilityAction. Every list case, including the default, calls
 * DivVideoTemplate with the list as given. The value method casts to String or Long and calls
 * either class, depending on the code. The predicate's result is returned unchanged, and the code
 * is the instance's only state.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivVideoTemplate;
import com.yandex.div2.DivVisibilityAction;

import java.util.List;

/**
 * The named value codes are 2, 3, 6, 7, 22, 23 and 26 to 28. The named list codes are 0, 1, 4, 5,
 * 8 to 21 and 24.
 */
public final class VideoVisibilityValidator implements ListValidator, ValueValidator {

    // Selects which validation rule this instance delegates to.
    public final int kind;

    /**
     * The code is stored unchecked, so any int is accepted and unmatched values fall to the
     * defaults.
     */
    public VideoVisibilityValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(List list) {
        // The list reference is forwarded without a cast, and no empty or null check is made at
        // this level.
        switch (this.kind) {
            case 0:
                return DivVideoTemplate.n(list);
            case 1:
                return DivVideoTemplate.A(list);
            case 4:
                return DivVideoTemplate.j(list);
            case 5:
                return DivVideoTemplate.u(list);
            case 8:
                return DivVideoTemplate.v(list);
            case 9:
                return DivVideoTemplate.D(list);
            case 10:
                return DivVideoTemplate.t(list);
            case 11:
                return DivVideoTemplate.k(list);
            case 12:
                return DivVideoTemplate.f(list);
            case 13:
                return DivVideoTemplate.x(list);
            case 14:
                return DivVideoTemplate.C(list);
            case 15:
                return DivVideoTemplate.a(list);
            case 16:
                return DivVideoTemplate.K(list);
            case 17:
                return DivVideoTemplate.g(list);
            case 18:
                return DivVideoTemplate.F(list);
            case 19:
                return DivVideoTemplate.e(list);
            case 20:
                return DivVideoTemplate.y(list);
            case 21:
                return DivVideoTemplate.q(list);
            case 24:
                return DivVideoTemplate.r(list);
            // Code 25, and any other unnamed code such as value code 2, ends here.
            default:
                return DivVideoTemplate.i(list);
        }
    }

    @Override
    public final boolean isValid(Object value) {
        // Codes 2, 3, 26 and 27 cast to String, and all others cast to Long. A value of another
        // runtime type throws ClassCastException.
        switch (this.kind) {
            case 2:
                return DivVideoTemplate.G((String) value);
            case 3:
                return DivVideoTemplate.p((String) value);
            case 6:
                return DivVideoTemplate.J((Long) value);
            case 7:
                return DivVideoTemplate.b((Long) value);
            case 22:
                return DivVideoTemplate.E((Long) value);
            case 23:
                return DivVideoTemplate.d((Long) value);
            // From code 26 upward, the target switches from DivVideoTemplate to
            // DivVisibilityAction.
            case 26:
                return DivVisibilityAction.h((String) value);
            case 27:
                return DivVisibilityAction.c((String) value);
            case 28:
                return DivVisibilityAction.e((Long) value);
            // Worked case: code 29, or a negative code, casts the value to Long and calls
            // DivVisibilityAction.g.
            default:
                return DivVisibilityAction.g((Long) value);
        }
    }
}
