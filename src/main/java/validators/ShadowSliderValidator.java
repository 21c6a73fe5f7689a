/*
 * Selects one static field check by kind from DivSeparatorTemplate, DivShadow, DivShadowTemplate,
 * the slide transition classes and DivSlider. Single values go through isValid(Object) and lists
 * through isValid(List). Kind is fixed at construction, and each method maps unlisted kinds to its
 * own default.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivSeparatorTemplate;
import com.yandex.div2.DivShadow;
import com.yandex.div2.DivShadowTemplate;
import com.yandex.div2.DivSlideTransition;
import com.yandex.div2.DivSlideTransitionTemplate;
import com.yandex.div2.DivSlider;

import java.util.List;

public final class ShadowSliderValidator implements ValueValidator, ListValidator {
    public final int kind;

    /**
     * Boxed types by kind: Double for 0, 7, 8, 11, 12 and 23, String for 27, 28 and the default,
     * and Long for the rest. A mismatched object throws ClassCastException rather than returning
     * false. Kinds not listed, such as 26, use DivSlider.r with a String cast.
     */
    @Override public final boolean isValid(Object obj) {
        switch (this.kind) {
            case 0: return DivSeparatorTemplate.c((Double) obj);
            case 3: return DivSeparatorTemplate.y((Long) obj);
            case 4: return DivSeparatorTemplate.a((Long) obj);
            case 7: return DivShadow.d((Double) obj);
            case 8: return DivShadow.c((Double) obj);
            case 9: return DivShadow.a((Long) obj);
            case 10: return DivShadow.b((Long) obj);
            case 11: return DivShadowTemplate.b((Double) obj);
            case 12: return DivShadowTemplate.a((Double) obj);
            case 13: return DivShadowTemplate.c((Long) obj);
            case 14: return DivShadowTemplate.d((Long) obj);
            case 15: return DivSlideTransition.a((Long) obj);
            case 16: return DivSlideTransition.b((Long) obj);
            case 17: return DivSlideTransition.c((Long) obj);
            case 18: return DivSlideTransition.d((Long) obj);
            case 19: return DivSlideTransitionTemplate.a((Long) obj);
            case 20: return DivSlideTransitionTemplate.c((Long) obj);
            case 21: return DivSlideTransitionTemplate.b((Long) obj);
            case 22: return DivSlideTransitionTemplate.d((Long) obj);
            case 23: return DivSlider.q((Double) obj);
            case 24: return DivSlider.o((Long) obj);
            case 25: return DivSlider.t((Long) obj);
            case 27: return DivSlider.e((String) obj);
            case 28: return DivSlider.b((String) obj);
            default: return DivSlider.r((String) obj);
        }
    }

    /**
     * Only kinds 1, 2, 5 and 6 have their own list checks; every other kind, for example 9, runs
     * DivSlider.d.
     */
    @Override public final boolean isValid(List list) {
        switch (this.kind) {
            case 1: return DivSeparatorTemplate.x(list);
            case 2: return DivSeparatorTemplate.z(list);
            case 5: return DivSeparatorTemplate.w(list);
            case 6: return DivSeparatorTemplate.e(list);
            default: return DivSlider.d(list);
        }
    }

    public ShadowSliderValidator(int i) {
        this.kind = i;
    }
}
