/*
 * Routes validation calls by an integer type code fixed at construction. isValid(Object) casts the
 * element to Long, String or Double and returns a static predicate from DivEdgeInsets,
 * DivEdgeInsetsTemplate, DivExtension, DivExtensionTemplate or DivFadeTransition. isValid(List)
 * defers to DivDownloadCallbacksTemplate.c whatever the code. invoke serves as the
 * ValidationListener callback and consults no predicate. The caller must pair each code with the
 * element class its branch casts to.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivDownloadCallbacksTemplate;
import com.yandex.div2.DivEdgeInsets;
import com.yandex.div2.DivEdgeInsetsTemplate;
import com.yandex.div2.DivExtension;
import com.yandex.div2.DivExtensionTemplate;
import com.yandex.div2.DivFadeTransition;
import k6.ValidationListener;
import v4.ParsingEnvironment;
import v4.ValidationTarget;

import java.util.List;

public final class EdgeInsetsValidator implements ListValidator, ValueValidator, ValidationListener {
    /**
     * Selects the branch in isValid(Object). Codes 1 to 28 have their own cases, while 0,
     * negatives and anything above 28 reach the default.
     */
    public final int type;

    public EdgeInsetsValidator(int type) {
        this.type = type;
    }

    public EdgeInsetsValidator(int type, ParsingEnvironment environment, boolean flag) {
        this.type = 0;
    }

    /**
     * Only the last argument becomes type; the environment, flag and ignored value are not stored.
     */
    public EdgeInsetsValidator(ParsingEnvironment environment, boolean flag, int ignored, int type) {
        this.type = type;
    }

    // Only checks that the argument is a non-null ValidationTarget.
    @Override
    public void invoke(Object it) {
        // All three branches are identical, so the type code does not change what invoke does.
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
        // Each case casts before delegating, so a mismatched boxed type, such as a Long under code
        // 25, throws ClassCastException before any predicate runs. Example: code 5 sends a Long to
        // DivEdgeInsets.j and returns its result unchanged.
        switch (this.type) {
            case 1:
                return DivEdgeInsets.f((Long) element);
            case 2:
                return DivEdgeInsets.g((Long) element);
            case 3:
                return DivEdgeInsets.h((Long) element);
            case 4:
                return DivEdgeInsets.k((Long) element);
            case 5:
                return DivEdgeInsets.j((Long) element);
            case 6:
                return DivEdgeInsets.d((Long) element);
            case 7:
                return DivEdgeInsets.c((Long) element);
            case 8:
                return DivEdgeInsets.i((Long) element);
            case 9:
                return DivEdgeInsets.a((Long) element);
            case 10:
                return DivEdgeInsets.l((Long) element);
            case 11:
                return DivEdgeInsets.e((Long) element);
            case 12:
                return DivEdgeInsets.b((Long) element);
            case 13:
                return DivEdgeInsetsTemplate.b((Long) element);
            case 14:
                return DivEdgeInsetsTemplate.g((Long) element);
            case 15:
                return DivEdgeInsetsTemplate.f((Long) element);
            case 16:
                return DivEdgeInsetsTemplate.a((Long) element);
            case 17:
                return DivEdgeInsetsTemplate.c((Long) element);
            case 18:
                return DivEdgeInsetsTemplate.d((Long) element);
            case 19:
                return DivEdgeInsetsTemplate.k((Long) element);
            case 20:
                return DivEdgeInsetsTemplate.h((Long) element);
            case 21:
                return DivEdgeInsetsTemplate.e((Long) element);
            case 22:
                return DivEdgeInsetsTemplate.j((Long) element);
            case 23:
                return DivEdgeInsetsTemplate.l((Long) element);
            case 24:
                return DivEdgeInsetsTemplate.i((Long) element);
            // Codes 25 to 28 expect a String rather than a Long.
            case 25:
                return DivExtension.a((String) element);
            case 26:
                return DivExtension.b((String) element);
            case 27:
                return DivExtensionTemplate.b((String) element);
            case 28:
                return DivExtensionTemplate.a((String) element);
            // Reached for 0 and for every code outside 1 to 28; the element must then be a Double.
            default:
                return DivFadeTransition.c((Double) element);
        }
    }

    /**
     * Ignores type, so every instance checks lists with the same DivDownloadCallbacksTemplate
     * predicate.
     */
    @Override // com.yandex.div.internal.parser.ListValidator
    public boolean isValid(List list) {
        return DivDownloadCallbacksTemplate.c(list);
    }
}
