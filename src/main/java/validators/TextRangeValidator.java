/*
 * Turns an integer code into a call to one static predicate among DivText.Image, DivText.Range,
 * DivTextRangeBorder, DivTextRangeBorderTemplate and DivTextTemplate. isValid(Object) casts its
 * element to Long or String before delegating, and isValid(List) passes the list through. Both
 * switch on the same field, so each code is meant for one overload. The other overload's default
 * catches it otherwise.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextRangeBorder;
import com.yandex.div2.DivTextRangeBorderTemplate;
import com.yandex.div2.DivTextTemplate;

import java.util.List;

public final class TextRangeValidator implements ValueValidator, ListValidator {
    /**
     * Value cases are 0, 2 to 17 and 23 to 27; list cases are 1 and 18 to 22. Code 28 and
     * out-of-range codes reach both defaults.
     */
    public final int type;

    public TextRangeValidator(int type) {
        this.type = type;
    }

    @Override
    public final boolean isValid(Object element) {
        // Codes 7, 8, 23, 24 and 27 and the default take String; all other value codes take Long.
        // Example: code 14 casts to Long and returns DivTextRangeBorder.b of it.
        switch (this.type) {
            case 0:
                return DivText.Image.b((Long) element);
            case 2:
                return DivText.Range.a((Long) element);
            case 3:
                return DivText.Range.g((Long) element);
            case 4:
                return DivText.Range.j((Long) element);
            case 5:
                return DivText.Range.i((Long) element);
            case 6:
                return DivText.Range.f((Long) element);
            case 7:
                return DivText.Range.k((String) element);
            case 8:
                return DivText.Range.h((String) element);
            case 9:
                return DivText.Range.d((Long) element);
            case 10:
                return DivText.Range.l((Long) element);
            case 11:
                return DivText.Range.e((Long) element);
            case 12:
                return DivText.Range.c((Long) element);
            case 13:
                return DivText.Range.b((Long) element);
            case 14:
                return DivTextRangeBorder.b((Long) element);
            case 15:
                return DivTextRangeBorder.a((Long) element);
            case 16:
                return DivTextRangeBorderTemplate.b((Long) element);
            case 17:
                return DivTextRangeBorderTemplate.a((Long) element);
            case 23:
                return DivTextTemplate.y((String) element);
            case 24:
                return DivTextTemplate.q((String) element);
            case 25:
                return DivTextTemplate.k((Long) element);
            case 26:
                return DivTextTemplate.c((Long) element);
            case 27:
                return DivTextTemplate.N((String) element);
            // Reached by 28, by list codes and by out-of-range codes.
            default:
                return DivTextTemplate.f((String) element);
        }
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List list) {
        // Example: code 1 returns DivText.Range.m(list); any unlisted code, including value code
        // 0, returns DivTextTemplate.p(list).
        switch (this.type) {
            case 1:
                return DivText.Range.m(list);
            case 18:
                return DivTextTemplate.a(list);
            case 19:
                return DivTextTemplate.L(list);
            case 20:
                return DivTextTemplate.l(list);
            case 21:
                return DivTextTemplate.D(list);
            case 22:
                return DivTextTemplate.K(list);
            default:
                return DivTextTemplate.p(list);
        }
    }
}
