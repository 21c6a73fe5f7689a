/*
 * Dispatches on an integer code chosen at construction to a static predicate. The targets are in
 * DivTabsTemplate, its ItemTemplate or TabTitleStyleTemplate nested classes, or DivText.
 * isValid(Object) casts the element to Long or String for its branch, and isValid(List) hands the
 * whole list on. Neither keeps anything between calls. A code listed in one switch reaches the
 * other's default if sent to the wrong overload.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;

import java.util.List;

public final class TabsValidator implements ListValidator, ValueValidator {
    /**
     * Value cases are 2, 3, 8 to 21 and 23 to 27; list cases are 0, 1, 4 to 7 and 22. Code 28 and
     * out-of-range codes hit both defaults.
     */
    public final int type;

    public TabsValidator(int type) {
        this.type = type;
    }

    @Override
    public final boolean isValid(Object element) {
        // Codes 8, 9, 16, 17, 23, 26 and 27 expect String and the rest Long, so a wrong element
        // class throws ClassCastException instead of returning false. Example: code 10 returns
        // DivTabsTemplate.TabTitleStyleTemplate.f on a Long.
        switch (this.type) {
            case 2:
                return DivTabsTemplate.t((Long) element);
            case 3:
                return DivTabsTemplate.h((Long) element);
            case 8:
                return DivTabsTemplate.ItemTemplate.a((String) element);
            case 9:
                return DivTabsTemplate.ItemTemplate.b((String) element);
            case 10:
                return DivTabsTemplate.TabTitleStyleTemplate.f((Long) element);
            case 11:
                return DivTabsTemplate.TabTitleStyleTemplate.b((Long) element);
            case 12:
                return DivTabsTemplate.TabTitleStyleTemplate.j((Long) element);
            case 13:
                return DivTabsTemplate.TabTitleStyleTemplate.c((Long) element);
            case 14:
                return DivTabsTemplate.TabTitleStyleTemplate.k((Long) element);
            case 15:
                return DivTabsTemplate.TabTitleStyleTemplate.h((Long) element);
            case 16:
                return DivTabsTemplate.TabTitleStyleTemplate.i((String) element);
            case 17:
                return DivTabsTemplate.TabTitleStyleTemplate.e((String) element);
            case 18:
                return DivTabsTemplate.TabTitleStyleTemplate.l((Long) element);
            case 19:
                return DivTabsTemplate.TabTitleStyleTemplate.g((Long) element);
            case 20:
                return DivTabsTemplate.TabTitleStyleTemplate.d((Long) element);
            case 21:
                return DivTabsTemplate.TabTitleStyleTemplate.a((Long) element);
            case 23:
                return DivText.D((String) element);
            case 24:
                return DivText.m((Long) element);
            case 25:
                return DivText.F((Long) element);
            case 26:
                return DivText.p((String) element);
            case 27:
                return DivText.w((String) element);
            // Taken by 28, by list codes and by out-of-range codes, always with a Long cast.
            default:
                return DivText.u((Long) element);
        }
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List list) {
        // Only 22 and the default use DivText; the other list codes use DivTabsTemplate.
        switch (this.type) {
            case 0:
                return DivTabsTemplate.p(list);
            case 1:
                return DivTabsTemplate.i(list);
            case 4:
                return DivTabsTemplate.e(list);
            case 5:
                return DivTabsTemplate.o(list);
            case 6:
                return DivTabsTemplate.x(list);
            case 7:
                return DivTabsTemplate.v(list);
            case 22:
                return DivText.c(list);
            default:
                return DivText.C(list);
        }
    }
}
