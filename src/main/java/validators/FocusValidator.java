/*
 * Selects one of many static predicates by an integer code fixed at construction and applies it to
 * a single value or a list. isValid(Object) handles codes 0 to 7, 11 to 20, 27, 28 and a default.
 * It casts to String or Long before delegating to
 * DivFixedLengthInputMaskTemplate.PatternElementTemplate, DivFixedSize, DivFixedSizeTemplate,
 * DivFocus.NextFocusIds or DivFocusTemplate.NextFocusIdsTemplate. isValid(List) handles 8 to 10
 * and 21 to 25, delegating to DivFocus or DivFocusTemplate. invoke, the listener callback, behaves
 * the same for every code.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivFixedLengthInputMaskTemplate;
import com.yandex.div2.DivFixedSize;
import com.yandex.div2.DivFixedSizeTemplate;
import com.yandex.div2.DivFocus;
import com.yandex.div2.DivFocusTemplate;
import k6.ValidationListener;
import v4.ParsingEnvironment;
import v4.ValidationTarget;

import java.util.List;

public final class FocusValidator implements ValueValidator, ListValidator, ValidationListener {
    /**
     * Codes 8 to 10 and 21 to 26 are list codes; given to isValid(Object), they fall to its
     * default and cast to String. Code 26 reaches the default in both switches.
     */
    public final int type;

    public FocusValidator(int type) {
        this.type = type;
    }

    /**
     * The environment and flag are not kept.
     */
    public FocusValidator(int type, ParsingEnvironment environment, boolean flag) {
        this.type = type;
    }

    // Only checks that the argument is a non-null ValidationTarget.
    @Override
    public void invoke(Object it) {
        switch (this.type) {
            case 0:
                ((ValidationTarget) it).getClass();
                break;
            case 1:
                ((ValidationTarget) it).getClass();
                break;
            default:
                ((ValidationTarget) it).getClass();
                break;
        }
    }

    @Override
    public boolean isValid(Object element) {
        // Example: code 4 casts to Long and returns DivFixedSize.a of it, while code 11 casts to
        // String for DivFocus.NextFocusIds.c. A mismatched element class throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                return DivFixedLengthInputMaskTemplate.PatternElementTemplate.c((String) element);
            case 1:
                return DivFixedLengthInputMaskTemplate.PatternElementTemplate.a((String) element);
            case 2:
                return DivFixedLengthInputMaskTemplate.PatternElementTemplate.b((String) element);
            case 3:
                return DivFixedLengthInputMaskTemplate.PatternElementTemplate.d((String) element);
            case 4:
                return DivFixedSize.a((Long) element);
            case 5:
                return DivFixedSize.b((Long) element);
            case 6:
                return DivFixedSizeTemplate.b((Long) element);
            case 7:
                return DivFixedSizeTemplate.a((Long) element);
            case 11:
                return DivFocus.NextFocusIds.c((String) element);
            case 12:
                return DivFocus.NextFocusIds.d((String) element);
            case 13:
                return DivFocus.NextFocusIds.i((String) element);
            case 14:
                return DivFocus.NextFocusIds.f((String) element);
            case 15:
                return DivFocus.NextFocusIds.b((String) element);
            case 16:
                return DivFocus.NextFocusIds.e((String) element);
            case 17:
                return DivFocus.NextFocusIds.a((String) element);
            case 18:
                return DivFocus.NextFocusIds.g((String) element);
            case 19:
                return DivFocus.NextFocusIds.j((String) element);
            case 20:
                return DivFocus.NextFocusIds.h((String) element);
            case 27:
                return DivFocusTemplate.NextFocusIdsTemplate.h((String) element);
            case 28:
                return DivFocusTemplate.NextFocusIdsTemplate.f((String) element);
            // Taken by 26 and every unlisted code, negatives included, with a String cast.
            default:
                return DivFocusTemplate.NextFocusIdsTemplate.e((String) element);
        }
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public boolean isValid(List list) {
        // Value codes such as 0 or 11 reach the default here and run DivFocusTemplate.f on the
        // list.
        switch (this.type) {
            case 8:
                return DivFocus.c(list);
            case 9:
                return DivFocus.a(list);
            case 10:
                return DivFocus.b(list);
            case 21:
                return DivFocusTemplate.d(list);
            case 22:
                return DivFocusTemplate.b(list);
            case 23:
                return DivFocusTemplate.a(list);
            case 24:
                return DivFocusTemplate.e(list);
            case 25:
                return DivFocusTemplate.c(list);
            default:
                return DivFocusTemplate.f(list);
        }
    }
}
