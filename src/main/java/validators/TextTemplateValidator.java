/*
 * Forwards each check to one static predicate of DivTextTemplate, picked by an integer code fixed
 * at construction. isValid(Object) casts the element to Long, Double or String as its branch
 * needs, and isValid(List) passes the list on. The two switches share one code space. A code sent
 * to the overload that does not list it falls to that overload's default.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTextTemplate;

import java.util.List;

public final class TextTemplateValidator implements ListValidator, ValueValidator {
    /**
     * Value cases are 2, 3, 6 to 10, 13, 14, 17, 18, 21 and 28; list cases are 0, 1, 4, 5, 11, 12,
     * 15, 16, 19, 20 and 22 to 26. Code 27 reaches both defaults.
     */
    public final int type;

    public TextTemplateValidator(int type) {
        this.type = type;
    }

    @Override
    public final boolean isValid(Object element) {
        // Codes 10 and 21 expect Double and 17 and 18 String; every other value code, the default
        // included, expects Long. A mismatch throws ClassCastException. Example: code 10 returns
        // DivTextTemplate.B of a Double.
        switch (this.type) {
            case 2:
                return DivTextTemplate.C((Long) element);
            case 3:
                return DivTextTemplate.s((Long) element);
            case 6:
                return DivTextTemplate.g((Long) element);
            case 7:
                return DivTextTemplate.P((Long) element);
            case 8:
                return DivTextTemplate.m((Long) element);
            case 9:
                return DivTextTemplate.d((Long) element);
            case 10:
                return DivTextTemplate.B((Double) element);
            case 13:
                return DivTextTemplate.n((Long) element);
            case 14:
                return DivTextTemplate.w((Long) element);
            case 17:
                return DivTextTemplate.M((String) element);
            case 18:
                return DivTextTemplate.E((String) element);
            case 21:
                return DivTextTemplate.J((Double) element);
            case 28:
                return DivTextTemplate.F((Long) element);
            default:
                return DivTextTemplate.z((Long) element);
        }
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List list) {
        // Example: value code 2 sent here returns DivTextTemplate.I(list) through the default.
        switch (this.type) {
            case 0:
                return DivTextTemplate.x(list);
            case 1:
                return DivTextTemplate.h(list);
            case 4:
                return DivTextTemplate.i(list);
            case 5:
                return DivTextTemplate.b(list);
            case 11:
                return DivTextTemplate.A(list);
            case 12:
                return DivTextTemplate.r(list);
            case 15:
                return DivTextTemplate.j(list);
            case 16:
                return DivTextTemplate.O(list);
            case 19:
                return DivTextTemplate.e(list);
            case 20:
                return DivTextTemplate.v(list);
            case 22:
                return DivTextTemplate.o(list);
            case 23:
                return DivTextTemplate.t(list);
            case 24:
                return DivTextTemplate.G(list);
            case 25:
                return DivTextTemplate.u(list);
            case 26:
                return DivTextTemplate.Q(list);
            default:
                return DivTextTemplate.I(list);
        }
    }
}
