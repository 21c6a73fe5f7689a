/*
 * Maps an integer code, fixed at construction, to one static predicate of DivGrid or
 * DivGridTemplate and returns that predicate's answer. isValid(Object) casts the value to Long,
 * Double or String to fit the chosen predicate before calling it. isValid(List) passes the list
 * straight through. Because the code never changes, every call on one instance reaches the same
 * predicate for a given method.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGrid;
import com.yandex.div2.DivGridTemplate;

import java.util.List;

/**
 * The named value codes are 0, 4, 6, 8 to 11, 21, 22 and 28. The named list codes are 1 to 3, 5,
 * 7, 12 to 20 and 23 to 26.
 */
public final class GridValidator implements ValueValidator, ListValidator {

    // Selects which validation rule this instance delegates to.
    public final int kind;

    /**
     * The code is stored without validation, so an unnamed code is not rejected but routed to each
     * method's default.
     */
    public GridValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(Object value) {
        // The cast for each case must match the runtime type of value, or ClassCastException is
        // thrown. Codes 4 and 6 take a Double, 21 and 22 take a String, and all others take a
        // Long.
        switch (this.kind) {
            case 0:
                return DivGrid.m((Long) value);
            case 4:
                return DivGrid.j((Double) value);
            case 6:
                return DivGrid.a((Double) value);
            case 8:
                return DivGrid.s((Long) value);
            case 9:
                return DivGrid.k((Long) value);
            case 10:
                return DivGrid.f((Long) value);
            case 11:
                return DivGrid.p((Long) value);
            case 21:
                return DivGridTemplate.o((String) value);
            case 22:
                return DivGridTemplate.w((String) value);
            case 28:
                return DivGridTemplate.v((Long) value);
            // Every unnamed code, for instance 1 or 27, reaches this predicate after a cast to
            // Long.
            default:
                return DivGridTemplate.a((Long) value);
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Codes up to 13 use DivGrid and codes 14 and above use DivGridTemplate. The same list
        // reference is passed on without a cast.
        switch (this.kind) {
            case 1:
                return DivGrid.g(list);
            case 2:
                return DivGrid.e(list);
            case 3:
                return DivGrid.o(list);
            case 5:
                return DivGrid.l(list);
            case 7:
                return DivGrid.d(list);
            case 12:
                return DivGrid.q(list);
            case 13:
                return DivGrid.u(list);
            case 14:
                return DivGridTemplate.j(list);
            case 15:
                return DivGridTemplate.r(list);
            case 16:
                return DivGridTemplate.g(list);
            case 17:
                return DivGridTemplate.D(list);
            case 18:
                return DivGridTemplate.k(list);
            case 19:
                return DivGridTemplate.x(list);
            case 20:
                return DivGridTemplate.l(list);
            case 23:
                return DivGridTemplate.b(list);
            case 24:
                return DivGridTemplate.s(list);
            case 25:
                return DivGridTemplate.c(list);
            case 26:
                return DivGridTemplate.i(list);
            // Code 27 and every other unnamed code end here, including value codes such as 0.
            default:
                return DivGridTemplate.f(list);
        }
    }
}
