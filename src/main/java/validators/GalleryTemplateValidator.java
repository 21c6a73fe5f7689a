/*
 * Maps an integer code to one DivGallery or DivGalleryTemplate static predicate and applies it to
 * either a single boxed value or a list. Both methods switch on the same type field, so a code is
 * meaningful only for the overload whose switch names it; other codes fall through to that
 * overload's default. It holds no state besides the code.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivGalleryTemplate;

import java.util.List;

public final class GalleryTemplateValidator implements ValueValidator, ListValidator {
    /**
     * Value codes are 0 to 3, 8 to 12, 15, 16 and 27 to 28; list codes are 4 to 7, 13, 14 and 17
     * to 25. Code 26 reaches both defaults.
     */
    public final int type;

    public GalleryTemplateValidator(int type) {
        this.type = type;
    }

    @Override
    public final boolean isValid(Object element) {
        // Only code 0 uses DivGallery; the rest use DivGalleryTemplate. Codes 1 and 12 expect
        // Double, 8 and 9 String, and the others Long, so a wrong boxed type throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                return DivGallery.s((Long) element);
            case 1:
                return DivGalleryTemplate.x((Double) element);
            case 2:
                return DivGalleryTemplate.z((Long) element);
            case 3:
                return DivGalleryTemplate.E((Long) element);
            case 8:
                return DivGalleryTemplate.q((String) element);
            case 9:
                return DivGalleryTemplate.l((String) element);
            case 10:
                return DivGalleryTemplate.t((Long) element);
            case 11:
                return DivGalleryTemplate.k((Long) element);
            case 12:
                return DivGalleryTemplate.p((Double) element);
            case 15:
                return DivGalleryTemplate.b((Long) element);
            case 16:
                return DivGalleryTemplate.h((Long) element);
            case 27:
                return DivGalleryTemplate.c((Long) element);
            case 28:
                return DivGalleryTemplate.m((Long) element);
            default:
                return DivGalleryTemplate.o((Long) element);
        }
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List list) {
        // Example: code 4 returns DivGalleryTemplate.g(list), while code 0, a value code, lands on
        // the default and returns DivGalleryTemplate.w(list).
        switch (this.type) {
            case 4:
                return DivGalleryTemplate.g(list);
            case 5:
                return DivGalleryTemplate.s(list);
            case 6:
                return DivGalleryTemplate.A(list);
            case 7:
                return DivGalleryTemplate.e(list);
            case 13:
                return DivGalleryTemplate.n(list);
            case 14:
                return DivGalleryTemplate.v(list);
            case 17:
                return DivGalleryTemplate.y(list);
            case 18:
                return DivGalleryTemplate.D(list);
            case 19:
                return DivGalleryTemplate.r(list);
            case 20:
                return DivGalleryTemplate.F(list);
            case 21:
                return DivGalleryTemplate.f(list);
            case 22:
                return DivGalleryTemplate.a(list);
            case 23:
                return DivGalleryTemplate.u(list);
            case 24:
                return DivGalleryTemplate.i(list);
            case 25:
                return DivGalleryTemplate.B(list);
            default:
                return DivGalleryTemplate.w(list);
        }
    }
}
