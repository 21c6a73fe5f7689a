/*
 * Dispatches one validation check to a static predicate chosen by an integer code that is set once
 * at construction. isValid(List) forwards the list to a DivGifImageTemplate or DivGrid method.
 * isValid(Object) first casts the value to String, Long or Double, as the matching case requires,
 * and then forwards it to a method of one of those two classes. The boolean the predicate returns
 * is passed back unchanged, and the instance holds no state other than the code.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGifImageTemplate;
import com.yandex.div2.DivGrid;

import java.util.List;

/**
 * The named value codes are 2, 3, 5, 6, 15, 16, 19, 20, 25 and 26. The other named codes appear
 * only in the list switch, and each method sends the codes it does not name to its own default.
 */
public final class GifTemplateValidator implements ListValidator, ValueValidator {

    // Selects which validation rule this instance delegates to.
    public final int kind;

    /**
     * No range check is made, so any int is kept and unmatched values fall through to the
     * defaults.
     */
    public GifTemplateValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(List list) {
        // Named codes up to 22 go to DivGifImageTemplate, while 23, 24, 27 and every unnamed code
        // go to DivGrid.
        switch (this.kind) {
            case 0:
                return DivGifImageTemplate.C(list);
            case 1:
                return DivGifImageTemplate.m(list);
            case 4:
                return DivGifImageTemplate.v(list);
            case 7:
                return DivGifImageTemplate.b(list);
            case 8:
                return DivGifImageTemplate.B(list);
            case 9:
                return DivGifImageTemplate.D(list);
            case 10:
                return DivGifImageTemplate.u(list);
            case 11:
                return DivGifImageTemplate.q(list);
            case 12:
                return DivGifImageTemplate.f(list);
            case 13:
                return DivGifImageTemplate.g(list);
            case 14:
                return DivGifImageTemplate.c(list);
            case 17:
                return DivGifImageTemplate.w(list);
            case 18:
                return DivGifImageTemplate.z(list);
            case 21:
                return DivGifImageTemplate.s(list);
            case 22:
                return DivGifImageTemplate.j(list);
            case 23:
                return DivGrid.r(list);
            case 24:
                return DivGrid.t(list);
            case 27:
                return DivGrid.c(list);
            // For example, code 5 is a value code and is not named in this switch, so it runs this
            // DivGrid predicate on the list.
            default:
                return DivGrid.b(list);
        }
    }

    @Override
    public final boolean isValid(Object value) {
        // A cast that does not match the argument's runtime type throws ClassCastException before
        // the predicate is called. Code 15 needs a Double, so a Long argument fails.
        switch (this.kind) {
            case 2:
                return DivGifImageTemplate.x((String) value);
            case 3:
                return DivGifImageTemplate.h((String) value);
            case 5:
                return DivGifImageTemplate.i((Long) value);
            case 6:
                return DivGifImageTemplate.l((Long) value);
            case 15:
                return DivGifImageTemplate.d((Double) value);
            case 16:
                return DivGifImageTemplate.o((Double) value);
            case 19:
                return DivGifImageTemplate.k((Long) value);
            case 20:
                return DivGifImageTemplate.e((Long) value);
            case 25:
                return DivGrid.h((String) value);
            case 26:
                return DivGrid.n((String) value);
            // Unnamed codes, such as list code 0 or code 28, cast the value to Long here.
            default:
                return DivGrid.i((Long) value);
        }
    }
}
