/*
 * Dispatches by an integer code fixed at construction to static predicates of DivText and its
 * nested Ellipsis and Image classes. isValid(Object) casts the element to Long, Double or String
 * before delegating, and isValid(List) hands over the list. Each code belongs to one of the two
 * switches and reaches the other's default when misrouted.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivText;

import java.util.List;

public final class TextValidator implements ValueValidator, ListValidator {
    /**
     * Value cases are 0, 2 to 6, 8, 9, 11, 12, 14, 18, 19, 23, 27 and 28; list cases are 1, 7, 10,
     * 13, 15 to 17, 20 to 22, 24 and 25. Code 26 reaches both defaults.
     */
    public final int type;

    public TextValidator(int type) {
        this.type = type;
    }

    @Override
    public final boolean isValid(Object element) {
        // Codes 3 and 14 expect Double; 11, 12, 23, 27 and 28 expect String; the rest, including
        // the default, expect Long. Example: code 3 returns DivText.i of a Double.
        switch (this.type) {
            case 0:
                return DivText.s((Long) element);
            case 2:
                return DivText.f((Long) element);
            case 3:
                return DivText.i((Double) element);
            case 4:
                return DivText.k((Long) element);
            case 5:
                return DivText.o((Long) element);
            case 6:
                return DivText.h((Long) element);
            case 8:
                return DivText.z((Long) element);
            case 9:
                return DivText.l((Long) element);
            case 11:
                return DivText.t((String) element);
            case 12:
                return DivText.B((String) element);
            case 14:
                return DivText.a((Double) element);
            case 18:
                return DivText.v((Long) element);
            case 19:
                return DivText.b((Long) element);
            case 23:
                return DivText.n((String) element);
            case 27:
                return DivText.Ellipsis.e((String) element);
            case 28:
                return DivText.Ellipsis.a((String) element);
            default:
                return DivText.Image.a((Long) element);
        }
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List list) {
        // Only 24, 25 and the default use DivText.Ellipsis; the other list codes call DivText
        // directly.
        switch (this.type) {
            case 1:
                return DivText.j(list);
            case 7:
                return DivText.g(list);
            case 10:
                return DivText.d(list);
            case 13:
                return DivText.e(list);
            case 15:
                return DivText.q(list);
            case 16:
                return DivText.y(list);
            case 17:
                return DivText.A(list);
            case 20:
                return DivText.E(list);
            case 21:
                return DivText.x(list);
            case 22:
                return DivText.r(list);
            case 24:
                return DivText.Ellipsis.d(list);
            case 25:
                return DivText.Ellipsis.b(list);
            default:
                return DivText.Ellipsis.c(list);
        }
    }
}
