/*
 * Picks a validation predicate by an integer code fixed at construction and applies it to a single
 * value or a list. Codes 0 to 6 route String values to DivFocusTemplate.NextFocusIdsTemplate. The
 * remaining value codes and every list code use DivGallery. The two overloads share the code
 * space, so a code listed in one switch reaches the other's default if passed to the wrong method.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivFocusTemplate;
import com.yandex.div2.DivGallery;

import java.util.List;

public final class GalleryValidator implements ValueValidator, ListValidator {
    /**
     * Value cases are 0 to 8, 11 to 14, 16 to 18 and 24 to 28; list cases are 9, 10, 15 and 19 to
     * 22. Code 23 and any out-of-range code hit both defaults.
     */
    public final int type;

    public GalleryValidator(int type) {
        this.type = type;
    }

    @Override
    public final boolean isValid(Object element) {
        // Casts vary by branch: codes 7 and 18 take Double, codes 0 to 6, 11 and 12 take String,
        // and all others take Long. Example: code 8 casts to Long and returns DivGallery.h of it.
        switch (this.type) {
            case 0:
                return DivFocusTemplate.NextFocusIdsTemplate.i((String) element);
            case 1:
                return DivFocusTemplate.NextFocusIdsTemplate.b((String) element);
            case 2:
                return DivFocusTemplate.NextFocusIdsTemplate.a((String) element);
            case 3:
                return DivFocusTemplate.NextFocusIdsTemplate.c((String) element);
            case 4:
                return DivFocusTemplate.NextFocusIdsTemplate.j((String) element);
            case 5:
                return DivFocusTemplate.NextFocusIdsTemplate.g((String) element);
            case 6:
                return DivFocusTemplate.NextFocusIdsTemplate.d((String) element);
            case 7:
                return DivGallery.w((Double) element);
            case 8:
                return DivGallery.h((Long) element);
            case 11:
                return DivGallery.i((String) element);
            case 12:
                return DivGallery.e((String) element);
            case 13:
                return DivGallery.d((Long) element);
            case 14:
                return DivGallery.r((Long) element);
            case 16:
                return DivGallery.j((Long) element);
            case 17:
                return DivGallery.v((Long) element);
            case 18:
                return DivGallery.b((Double) element);
            case 24:
                return DivGallery.c((Long) element);
            case 25:
                return DivGallery.u((Long) element);
            case 26:
                return DivGallery.p((Long) element);
            case 27:
                return DivGallery.f((Long) element);
            case 28:
                return DivGallery.l((Long) element);
            // Reached for 23, for list codes and for out-of-range codes, with a Long cast.
            default:
                return DivGallery.a((Long) element);
        }
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List list) {
        // Example: code 19 returns DivGallery.k(list), while value code 0 would instead reach
        // DivGallery.x.
        switch (this.type) {
            case 9:
                return DivGallery.m(list);
            case 10:
                return DivGallery.n(list);
            case 15:
                return DivGallery.t(list);
            case 19:
                return DivGallery.k(list);
            case 20:
                return DivGallery.g(list);
            case 21:
                return DivGallery.q(list);
            case 22:
                return DivGallery.o(list);
            default:
                return DivGallery.x(list);
        }
    }
}
