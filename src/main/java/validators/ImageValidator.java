/*
 * Sends each validation request to one static predicate in DivImage, DivImageBackground,
 * DivImageBackgroundTemplate or DivImageTemplate, picked by an integer code fixed at construction.
 * isValid(List) passes the list on as given. isValid(Object) casts the value to Long, Double or
 * String, as the case requires, before the call. Whatever the predicate returns is the result, and
 * the instance stores nothing but the code.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivImage;
import com.yandex.div2.DivImageBackground;
import com.yandex.div2.DivImageBackgroundTemplate;
import com.yandex.div2.DivImageTemplate;

import java.util.List;

/**
 * The named list codes are 0, 3 to 6, 9, 12 to 20, 23 and 24. The named value codes are 1, 2, 7,
 * 8, 10, 11, 21, 22 and 26 to 28.
 */
public final class ImageValidator implements ListValidator, ValueValidator {

    // Selects which validation rule this instance delegates to.
    public final int kind;

    /**
     * The code is kept as given with no bounds check, and unmatched codes go to the defaults.
     */
    public ImageValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(List list) {
        // Codes group by target class: 0 to 6 go to DivImage, 9 to DivImageBackground, 12 and 13
        // to DivImageBackgroundTemplate, and 14 and above to DivImageTemplate.
        switch (this.kind) {
            case 0:
                return DivImage.g(list);
            case 3:
                return DivImage.u(list);
            case 4:
                return DivImage.a(list);
            case 5:
                return DivImage.j(list);
            case 6:
                return DivImage.l(list);
            case 9:
                return DivImageBackground.a(list);
            case 12:
                return DivImageBackgroundTemplate.c(list);
            case 13:
                return DivImageBackgroundTemplate.a(list);
            case 14:
                return DivImageTemplate.v(list);
            case 15:
                return DivImageTemplate.w(list);
            case 16:
                return DivImageTemplate.E(list);
            case 17:
                return DivImageTemplate.j(list);
            case 18:
                return DivImageTemplate.i(list);
            case 19:
                return DivImageTemplate.b(list);
            case 20:
                return DivImageTemplate.x(list);
            case 23:
                return DivImageTemplate.p(list);
            case 24:
                return DivImageTemplate.h(list);
            // Code 25 is named in neither switch. It lands here for lists and on
            // DivImageTemplate.f for values.
            default:
                return DivImageTemplate.g(list);
        }
    }

    @Override
    public final boolean isValid(Object value) {
        // A Double is expected for 7, 8, 10 and 11, a String for 21, 22, 26 and 27, and a Long for
        // the rest. A wrong runtime type throws ClassCastException at the cast.
        switch (this.kind) {
            case 1:
                return DivImage.e((Long) value);
            case 2:
                return DivImage.c((Long) value);
            case 7:
                return DivImageBackground.b((Double) value);
            case 8:
                return DivImageBackground.c((Double) value);
            case 10:
                return DivImageBackgroundTemplate.d((Double) value);
            case 11:
                return DivImageBackgroundTemplate.b((Double) value);
            case 21:
                return DivImageTemplate.C((String) value);
            case 22:
                return DivImageTemplate.D((String) value);
            case 26:
                return DivImageTemplate.n((String) value);
            case 27:
                return DivImageTemplate.s((String) value);
            case 28:
                return DivImageTemplate.l((Long) value);
            // Unnamed codes, such as list code 0, cast the value to Long here.
            default:
                return DivImageTemplate.f((Long) value);
        }
    }
}
