/*
 * Dispatches validation by an integer code fixed at construction, and acts as value validator,
 * list validator and validation listener at once. isValid(Object) casts the element to the class
 * its branch expects. It returns a static predicate from DivFadeTransition,
 * DivFadeTransitionTemplate, DivFixedCount, DivFixedCountTemplate, DivFixedLengthInputMask, its
 * PatternElement, or DivFixedLengthInputMaskTemplate. isValid(List) covers only codes 17 and 26
 * plus a default. Both switches share one code space, so the caller must use the overload whose
 * switch handles its code.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivFadeTransition;
import com.yandex.div2.DivFadeTransitionTemplate;
import com.yandex.div2.DivFixedCount;
import com.yandex.div2.DivFixedCountTemplate;
import com.yandex.div2.DivFixedLengthInputMask;
import com.yandex.div2.DivFixedLengthInputMaskTemplate;
import k6.ValidationListener;
import v4.ParsingEnvironment;
import v4.ValidationTarget;
import v5.TemplateResolver;
import v5.TemplateValidator;

import java.util.List;

public final class FadeTransitionValidator implements ValueValidator, ListValidator, ValidationListener {
    /**
     * Codes 17, 26 and 27 have no value case; passed to isValid(Object), they land on its default,
     * which casts to String.
     */
    public final int type;

    public FadeTransitionValidator(int type) {
        this.type = type;
    }

    /**
     * Stores only type; the environment, resolver and validator arguments are dropped.
     */
    public FadeTransitionValidator(ParsingEnvironment environment, TemplateResolver resolver, TemplateValidator validator, int type) {
        this.type = type;
    }

    // Only checks that the argument is a non-null ValidationTarget.
    @Override
    public void invoke(Object it) {
        // Every branch does the same thing, so the code makes no difference here.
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
        // Example: code 5 casts to Double and calls DivFadeTransitionTemplate.e, while code 7
        // casts to Long. Mixing up the element classes throws ClassCastException rather than
        // returning false.
        switch (this.type) {
            case 0:
                return DivFadeTransition.e((Double) element);
            case 1:
                return DivFadeTransition.d((Long) element);
            case 2:
                return DivFadeTransition.b((Long) element);
            case 3:
                return DivFadeTransition.a((Long) element);
            case 4:
                return DivFadeTransition.f((Long) element);
            case 5:
                return DivFadeTransitionTemplate.e((Double) element);
            case 6:
                return DivFadeTransitionTemplate.d((Double) element);
            case 7:
                return DivFadeTransitionTemplate.c((Long) element);
            case 8:
                return DivFadeTransitionTemplate.f((Long) element);
            case 9:
                return DivFadeTransitionTemplate.b((Long) element);
            case 10:
                return DivFadeTransitionTemplate.a((Long) element);
            case 11:
                return DivFixedCount.b((Long) element);
            case 12:
                return DivFixedCount.a((Long) element);
            case 13:
                return DivFixedCountTemplate.b((Long) element);
            case 14:
                return DivFixedCountTemplate.a((Long) element);
            // Codes 15 through 28 take String elements; 17 is absent because it validates a list.
            case 15:
                return DivFixedLengthInputMask.d((String) element);
            case 16:
                return DivFixedLengthInputMask.a((String) element);
            case 18:
                return DivFixedLengthInputMask.c((String) element);
            case 19:
                return DivFixedLengthInputMask.e((String) element);
            case 20:
                return DivFixedLengthInputMask.PatternElement.d((String) element);
            case 21:
                return DivFixedLengthInputMask.PatternElement.c((String) element);
            case 22:
                return DivFixedLengthInputMask.PatternElement.a((String) element);
            case 23:
                return DivFixedLengthInputMask.PatternElement.b((String) element);
            case 24:
                return DivFixedLengthInputMaskTemplate.e((String) element);
            case 25:
                return DivFixedLengthInputMaskTemplate.c((String) element);
            case 28:
                return DivFixedLengthInputMaskTemplate.b((String) element);
            // Also reached by negative codes and codes above 28.
            default:
                return DivFixedLengthInputMaskTemplate.f((String) element);
        }
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public boolean isValid(List list) {
        // Every code other than 17 and 26 reaches the default, including value codes such as 0.
        // Calling the wrong overload therefore runs a list predicate instead of failing.
        switch (this.type) {
            case 17:
                return DivFixedLengthInputMask.b(list);
            case 26:
                return DivFixedLengthInputMaskTemplate.a(list);
            default:
                return DivFixedLengthInputMaskTemplate.d(list);
        }
    }
}
