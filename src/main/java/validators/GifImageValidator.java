/*
 * Routes one validation check to a single static predicate picked by an integer code that is fixed
 * when the instance is built. isValid(Object) casts the value to Long, String or Double, as the
 * chosen case requires, and passes it to a DivGalleryTemplate, DivGifImage or DivGifImageTemplate
 * method. isValid(List) passes the list unchanged to a DivGifImage or DivGifImageTemplate method.
 * The instance keeps no state besides the code, and each call returns the chosen predicate's
 * boolean as is.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGalleryTemplate;
import com.yandex.div2.DivGifImage;
import com.yandex.div2.DivGifImageTemplate;

import java.util.List;

/**
 * The two switches name disjoint codes: 3, 5, 10 to 13, 16, 19 to 21 and 23 to 26 are list codes,
 * and 0 to 2, 4, 6 to 9, 14, 15, 17, 18, 22 and 28 are value codes.
 */
public final class GifImageValidator implements ValueValidator, ListValidator {

    // Selects which validation rule this instance delegates to.
    public final int kind;

    /**
     * The code is stored without any range check, so every int is accepted and codes that are not
     * named reach the default branches.
     */
    public GifImageValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(Object value) {
        // Each cast must match the runtime type of value, or ClassCastException is thrown before
        // any predicate runs. Code 14 needs a Double, so passing a Long with that code fails at
        // the cast.
        switch (this.kind) {
            case 0:
                return DivGalleryTemplate.j((Long) value);
            case 1:
                return DivGalleryTemplate.d((Long) value);
            case 2:
                return DivGalleryTemplate.C((Long) value);
            case 4:
                return DivGifImage.t((String) value);
            case 6:
                return DivGifImage.d((String) value);
            case 7:
                return DivGifImage.o((String) value);
            case 8:
                return DivGifImage.i((Long) value);
            case 9:
                return DivGifImage.n((Long) value);
            case 14:
                return DivGifImage.b((Double) value);
            case 15:
                return DivGifImage.q((Double) value);
            case 17:
                return DivGifImage.g((Long) value);
            case 18:
                return DivGifImage.a((Long) value);
            case 22:
                return DivGifImage.f((String) value);
            case 28:
                return DivGifImageTemplate.r((String) value);
            // Every code not named above, such as 3, 27 or -1, lands here, and the value is cast
            // to String.
            default:
                return DivGifImageTemplate.p((String) value);
        }
    }

    @Override
    public final boolean isValid(List list) {
        // The list is handed on unchanged, with no cast and no null check at this level.
        switch (this.kind) {
            case 3:
                return DivGifImage.c(list);
            case 5:
                return DivGifImage.j(list);
            case 10:
                return DivGifImage.s(list);
            case 11:
                return DivGifImage.l(list);
            case 12:
                return DivGifImage.e(list);
            case 13:
                return DivGifImage.p(list);
            case 16:
                return DivGifImage.h(list);
            case 19:
                return DivGifImage.k(list);
            case 20:
                return DivGifImage.m(list);
            case 21:
                return DivGifImage.r(list);
            case 23:
                return DivGifImageTemplate.t(list);
            case 24:
                return DivGifImageTemplate.n(list);
            case 25:
                return DivGifImageTemplate.A(list);
            case 26:
                return DivGifImageTemplate.a(list);
            // Any other code ends up calling this predicate with the list, including value codes
            // such as 0 or 28. Code 27 is named in neither switch, so it reaches the default in
            // both methods.
            default:
                return DivGifImageTemplate.y(list);
        }
    }
}
