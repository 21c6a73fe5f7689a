// Stand-in for DivKit's DivChangeBoundsTransition: only the static validators that validators/* call, plain.
package com.yandex.div2;

public class DivChangeBoundsTransition {
    /**
     * All four reject every value; DivKit's checks accept values in range.
     */
    public static boolean a(Long value) { return false; }
    public static boolean b(Long value) { return false; }
    public static boolean c(Long value) { return false; }
    public static boolean d(Long value) { return false; }
}
