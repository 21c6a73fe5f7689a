/*
 * Selects one static predicate, by an integer code fixed at construction, from
 * DivVisibilityAction, DivVisibilityActionTemplate, the wrap-content constraint-size types and the
 * integer, number, string and URL variable types. It then applies that predicate to a single
 * value. The class implements only ValueValidator, so it offers no list check and cannot be
 * supplied where a ListValidator is required. The value is cast to Long or String before the call,
 * and the predicate's result is returned as is.
 */
package validators;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.DivVisibilityActionTemplate;
import com.yandex.div2.DivWrapContentSize;
import com.yandex.div2.DivWrapContentSizeTemplate;
import com.yandex.div2.IntegerVariable;
import com.yandex.div2.NumberVariable;
import com.yandex.div2.StrVariable;
import com.yandex.div2.UrlVariable;

/**
 * Codes 0 to 22 each have their own case, and the default covers 23 and every other int.
 */
public final class VariableValidator implements ValueValidator {

    // Selects which validation rule this instance delegates to.
    public final int kind;

    /**
     * The code is stored unchecked, so a code outside 0 to 22 behaves like 23.
     */
    public VariableValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(Object value) {
        // Codes 0 to 3 and 6 to 15 cast to Long, and codes 4, 5 and 16 onward cast to String. A
        // value of another runtime type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return DivVisibilityAction.f((Long) value);
            case 1:
                return DivVisibilityAction.d((Long) value);
            case 2:
                return DivVisibilityAction.b((Long) value);
            case 3:
                return DivVisibilityAction.a((Long) value);
            case 4:
                return DivVisibilityActionTemplate.c((String) value);
            case 5:
                return DivVisibilityActionTemplate.h((String) value);
            case 6:
                return DivVisibilityActionTemplate.g((Long) value);
            case 7:
                return DivVisibilityActionTemplate.d((Long) value);
            case 8:
                return DivVisibilityActionTemplate.e((Long) value);
            case 9:
                return DivVisibilityActionTemplate.a((Long) value);
            case 10:
                return DivVisibilityActionTemplate.f((Long) value);
            case 11:
                return DivVisibilityActionTemplate.b((Long) value);
            case 12:
                // Codes 12 and 13 reach DivWrapContentSize.ConstraintSize, and codes 14 and 15
                // reach its template counterpart.
                return DivWrapContentSize.ConstraintSize.b((Long) value);
            case 13:
                return DivWrapContentSize.ConstraintSize.a((Long) value);
            case 14:
                return DivWrapContentSizeTemplate.ConstraintSizeTemplate.b((Long) value);
            case 15:
                return DivWrapContentSizeTemplate.ConstraintSizeTemplate.a((Long) value);
            case 16:
                // From 16 on, the codes come in pairs for each variable type: 16 and 17 for
                // IntegerVariable, 18 and 19 for NumberVariable, 20 and 21 for StrVariable, and 22
                // and the default for UrlVariable.
                return IntegerVariable.b((String) value);
            case 17:
                return IntegerVariable.a((String) value);
            case 18:
                return NumberVariable.b((String) value);
            case 19:
                return NumberVariable.a((String) value);
            case 20:
                return StrVariable.b((String) value);
            case 21:
                return StrVariable.a((String) value);
            case 22:
                return UrlVariable.a((String) value);
            default:
                // Worked case: code 23, or a negative code such as -1, casts the value to String
                // and calls UrlVariable.b.
                return UrlVariable.b((String) value);
        }
    }
}
