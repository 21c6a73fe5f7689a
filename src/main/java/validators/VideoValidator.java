/*
 * Delegates a validation check to one static predicate of DivVideo, DivVideoSource.Resolution,
 * DivVideoSourceTemplate.ResolutionTemplate or DivVideoTemplate, chosen by an integer code fixed
 * at construction. isValid(List) passes the list on unchanged. isValid(Object) casts the value to
 * Long, String or Double to match the chosen predicate. The result is the predicate's boolean, and
 * the code is the only state kept.
 */
package validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoSource;
import com.yandex.div2.DivVideoSourceTemplate;
import com.yandex.div2.DivVideoTemplate;

import java.util.List;

/**
 * The named list codes are 0 to 3, 6, 9 and 21 to 25. The named value codes are 4, 5, 7, 8, 10 to
 * 20, 27 and 28.
 */
public final class VideoValidator implements ListValidator, ValueValidator {

    // Selects which validation rule this instance delegates to.
    public final int kind;

    /**
     * Any int is accepted without a range check, and unnamed codes reach the defaults.
     */
    public VideoValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(List list) {
        // Codes below 10 reach DivVideo, and codes 21 to 25 reach DivVideoTemplate.
        switch (this.kind) {
            case 0:
                return DivVideo.k(list);
            case 1:
                return DivVideo.x(list);
            case 2:
                return DivVideo.o(list);
            case 3:
                return DivVideo.n(list);
            case 6:
                return DivVideo.c(list);
            case 9:
                return DivVideo.a(list);
            case 21:
                return DivVideoTemplate.s(list);
            case 22:
                return DivVideoTemplate.c(list);
            case 23:
                return DivVideoTemplate.B(list);
            case 24:
                return DivVideoTemplate.H(list);
            case 25:
                return DivVideoTemplate.z(list);
            // Code 26 is named in neither switch. It ends here for a list and on
            // DivVideoTemplate.I for a value.
            default:
                return DivVideoTemplate.o(list);
        }
    }

    @Override
    public final boolean isValid(Object value) {
        // Casts are to Long for 4, 5 and 10 to 17, to String for 7, 8, 19, 20, 27 and 28, and to
        // Double for 18 and the default. A mismatch throws ClassCastException before delegation.
        switch (this.kind) {
            case 4:
                return DivVideo.f((Long) value);
            case 5:
                return DivVideo.y((Long) value);
            case 7:
                return DivVideo.t((String) value);
            case 8:
                return DivVideo.j((String) value);
            case 10:
                // Codes 10 to 13 use DivVideoSource.Resolution, and codes 14 to 17 use
                // DivVideoSourceTemplate.ResolutionTemplate.
                return DivVideoSource.Resolution.d((Long) value);
            case 11:
                return DivVideoSource.Resolution.a((Long) value);
            case 12:
                return DivVideoSource.Resolution.c((Long) value);
            case 13:
                return DivVideoSource.Resolution.b((Long) value);
            case 14:
                return DivVideoSourceTemplate.ResolutionTemplate.b((Long) value);
            case 15:
                return DivVideoSourceTemplate.ResolutionTemplate.c((Long) value);
            case 16:
                return DivVideoSourceTemplate.ResolutionTemplate.d((Long) value);
            case 17:
                return DivVideoSourceTemplate.ResolutionTemplate.a((Long) value);
            case 18:
                return DivVideoTemplate.m((Double) value);
            case 19:
                return DivVideoTemplate.w((String) value);
            case 20:
                return DivVideoTemplate.L((String) value);
            case 27:
                return DivVideoTemplate.l((String) value);
            case 28:
                return DivVideoTemplate.h((String) value);
            // Worked case: code 0 is a list code, and it casts the value to Double here.
            default:
                return DivVideoTemplate.I((Double) value);
        }
    }
}
