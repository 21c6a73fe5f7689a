/*
 * Chooses one static predicate of DivGridTemplate or DivImage from an integer code given at
 * construction and applies it to the input. isValid(List) hands the list over directly.
 * isValid(Object) casts the value to Double, Long or String first, depending on the case. Both
 * methods return the predicate's result unchanged, and the only state is the code itself.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGridTemplate;
import com.yandex.div2.DivImage;

import java.util.List;

/**
 * The named list codes are 0 to 5, 7, 8, 10, 11, 16, 19 and 24 to 26. The named value codes are 6,
 * 9, 12 to 15, 17, 18, 20 to 23 and 27.
 */
public final class ImageGridValidator implements ListValidator, ValueValidator {

    // Selects which validation rule this instance delegates to.
    public final int kind;

    /**
     * Any int is accepted. A code that neither switch names is not an error; it simply reaches the
     * defaults.
     */
    public ImageGridValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(List list) {
        // Codes 0 to 11 go to DivGridTemplate and codes 16 and above go to DivImage, so the class
        // covers both types.
        switch (this.kind) {
            case 0:
                return DivGridTemplate.E(list);
            case 1:
                return DivGridTemplate.q(list);
            case 2:
                return DivGridTemplate.z(list);
            case 3:
                return DivGridTemplate.d(list);
            case 4:
                return DivGridTemplate.e(list);
            case 5:
                return DivGridTemplate.p(list);
            case 7:
                return DivGridTemplate.h(list);
            case 8:
                return DivGridTemplate.A(list);
            case 10:
                return DivGridTemplate.n(list);
            case 11:
                return DivGridTemplate.y(list);
            case 16:
                return DivImage.i(list);
            case 19:
                return DivImage.n(list);
            case 24:
                return DivImage.o(list);
            case 25:
                return DivImage.s(list);
            case 26:
                return DivImage.h(list);
            // Worked case: code 28 is named in neither switch. A list check with that code reaches
            // DivImage.f, and a value check reaches DivImage.m after a Double cast.
            default:
                return DivImage.f(list);
        }
    }

    @Override
    public final boolean isValid(Object value) {
        // Casts are to Double for 6, 9 and 27, to Long for 12 to 15, 22 and 23, and to String for
        // 17, 18, 20 and 21. An argument of the wrong type throws ClassCastException before any
        // predicate runs.
        switch (this.kind) {
            case 6:
                return DivGridTemplate.m((Double) value);
            case 9:
                return DivGridTemplate.F((Double) value);
            case 12:
                return DivGridTemplate.u((Long) value);
            case 13:
                return DivGridTemplate.C((Long) value);
            case 14:
                return DivGridTemplate.t((Long) value);
            case 15:
                return DivGridTemplate.B((Long) value);
            case 17:
                return DivImage.k((String) value);
            case 18:
                return DivImage.t((String) value);
            case 20:
                return DivImage.p((String) value);
            case 21:
                return DivImage.r((String) value);
            case 22:
                return DivImage.b((Long) value);
            case 23:
                return DivImage.q((Long) value);
            case 27:
                return DivImage.d((Double) value);
            // Every unnamed code casts the value to Double here.
            default:
                return DivImage.m((Double) value);
        }
    }
}
