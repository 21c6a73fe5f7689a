/*
 * Picks one static predicate from DivTimer, DivTooltip, DivTooltipTemplate, DivTrigger or DivVideo
 * by an integer code set at construction, and returns that predicate's answer. isValid(Object)
 * casts the value to String, Long or Double, as the case requires, before delegating.
 * isValid(List) delegates with the list as given. The code is the only state the instance holds.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTooltip;
import com.yandex.div2.DivTooltipTemplate;
import com.yandex.div2.DivTrigger;
import com.yandex.div2.DivVideo;

import java.util.List;

/**
 * The named value codes are 0, 2 to 13, 15, 18, 19, 21, 22, 24 and 25. The named list codes are 1,
 * 14, 16, 17, 20, 23, 27 and 28.
 */
public final class TooltipVideoValidator implements ValueValidator, ListValidator {

    // Selects which validation rule this instance delegates to.
    public final int kind;

    /**
     * No check is made on the code, so values that no switch names simply reach the defaults.
     */
    public TooltipVideoValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(Object value) {
        // The target class follows the code: 0 to 5 go to DivTimer, 6 to 9 to DivTooltip, 10 to 13
        // to DivTooltipTemplate, and 15 and above to DivVideo. Each cast must match the argument's
        // runtime type, or ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                return DivTimer.j((String) value);
            case 2:
                return DivTimer.b((Long) value);
            case 3:
                return DivTimer.g((Long) value);
            case 4:
                return DivTimer.c((String) value);
            case 5:
                return DivTimer.i((String) value);
            case 6:
                return DivTooltip.d((Long) value);
            case 7:
                return DivTooltip.c((Long) value);
            case 8:
                return DivTooltip.b((String) value);
            case 9:
                return DivTooltip.a((String) value);
            case 10:
                return DivTooltipTemplate.c((Long) value);
            case 11:
                return DivTooltipTemplate.d((Long) value);
            case 12:
                return DivTooltipTemplate.a((String) value);
            case 13:
                return DivTooltipTemplate.b((String) value);
            case 15:
                return DivVideo.w((Double) value);
            case 18:
                return DivVideo.d((String) value);
            case 19:
                return DivVideo.u((String) value);
            case 21:
                return DivVideo.q((String) value);
            case 22:
                return DivVideo.l((String) value);
            case 24:
                return DivVideo.p((Long) value);
            case 25:
                return DivVideo.g((Long) value);
            // Unnamed codes, such as 26 or list code 1, cast the value to Double here.
            default:
                return DivVideo.r((Double) value);
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Code 1 reaches DivTimer and code 14 reaches DivTrigger; these are the only list checks
        // outside DivVideo.
        switch (this.kind) {
            case 1:
                return DivTimer.a(list);
            case 14:
                return DivTrigger.a(list);
            case 16:
                return DivVideo.v(list);
            case 17:
                return DivVideo.m(list);
            case 20:
                return DivVideo.e(list);
            case 23:
                return DivVideo.i(list);
            case 27:
                return DivVideo.h(list);
            case 28:
                return DivVideo.b(list);
            // Worked case: code 26 is not a named list code either, so both methods of a code-26
            // instance end in DivVideo.
            default:
                return DivVideo.s(list);
        }
    }
}
