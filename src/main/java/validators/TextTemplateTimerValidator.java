/*
 * Forwards a validation check to one static predicate, chosen by an integer code that is fixed at
 * construction. The predicates belong to DivTextTemplate, its nested EllipsisTemplate,
 * ImageTemplate and RangeTemplate, or DivTimer. isValid(List) forwards the list directly.
 * isValid(Object) casts the value to String or Long first. The predicate's boolean is returned
 * unchanged, and the code is the instance's only state.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimer;

import java.util.List;

/**
 * The named list codes are 0 to 7, 12 and 17. The named value codes are 8 to 11, 13 to 16 and 18
 * to 27.
 */
public final class TextTemplateTimerValidator implements ListValidator, ValueValidator {

    // Selects which validation rule this instance delegates to.
    public final int kind;

    /**
     * Any int is stored as given. Codes outside the named cases are routed to the defaults rather
     * than rejected.
     */
    public TextTemplateTimerValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(List list) {
        // Codes 0 and 1 reach DivTextTemplate itself, 2 to 7 reach its EllipsisTemplate, and 12
        // and 17 reach its RangeTemplate.
        switch (this.kind) {
            case 0:
                return DivTextTemplate.R(list);
            case 1:
                return DivTextTemplate.H(list);
            case 2:
                return DivTextTemplate.EllipsisTemplate.g(list);
            case 3:
                return DivTextTemplate.EllipsisTemplate.c(list);
            case 4:
                return DivTextTemplate.EllipsisTemplate.e(list);
            case 5:
                return DivTextTemplate.EllipsisTemplate.h(list);
            case 6:
                return DivTextTemplate.EllipsisTemplate.f(list);
            case 7:
                return DivTextTemplate.EllipsisTemplate.a(list);
            case 12:
                return DivTextTemplate.RangeTemplate.n(list);
            case 17:
                return DivTextTemplate.RangeTemplate.l(list);
            // Every unnamed code ends at DivTimer, for example code 28 or value code 8.
            default:
                return DivTimer.e(list);
        }
    }

    @Override
    public final boolean isValid(Object value) {
        // A String is expected for 8, 9, 20, 21 and the default, and a Long for every other named
        // code. A mismatch throws ClassCastException before the predicate is reached.
        switch (this.kind) {
            case 8:
                return DivTextTemplate.EllipsisTemplate.d((String) value);
            case 9:
                return DivTextTemplate.EllipsisTemplate.b((String) value);
            // Codes 10 and 11 are the only ones routed to ImageTemplate.
            case 10:
                return DivTextTemplate.ImageTemplate.a((Long) value);
            case 11:
                return DivTextTemplate.ImageTemplate.b((Long) value);
            case 13:
                return DivTextTemplate.RangeTemplate.b((Long) value);
            case 14:
                return DivTextTemplate.RangeTemplate.i((Long) value);
            case 15:
                return DivTextTemplate.RangeTemplate.m((Long) value);
            case 16:
                return DivTextTemplate.RangeTemplate.d((Long) value);
            case 18:
                return DivTextTemplate.RangeTemplate.e((Long) value);
            case 19:
                return DivTextTemplate.RangeTemplate.c((Long) value);
            case 20:
                return DivTextTemplate.RangeTemplate.h((String) value);
            case 21:
                return DivTextTemplate.RangeTemplate.j((String) value);
            case 22:
                return DivTextTemplate.RangeTemplate.a((Long) value);
            case 23:
                return DivTextTemplate.RangeTemplate.g((Long) value);
            case 24:
                return DivTextTemplate.RangeTemplate.f((Long) value);
            case 25:
                return DivTextTemplate.RangeTemplate.k((Long) value);
            case 26:
                return DivTimer.f((Long) value);
            case 27:
                return DivTimer.d((Long) value);
            // Code 28, or any other unnamed code, casts the value to String and checks it with
            // DivTimer.
            default:
                return DivTimer.h((String) value);
        }
    }
}
