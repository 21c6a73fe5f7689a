// Stand-in for DivKit's DivAppearanceSetTransition: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivAppearanceSetTransition {
    /**
     * Rejects every list; DivKit's check accepts lists that meet its rule.
     */
    public static boolean a(List value) { return false; }
}
