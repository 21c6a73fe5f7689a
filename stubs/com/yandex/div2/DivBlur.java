// Stand-in for DivKit's DivBlur: only the static validators that validators/* call, plain.
package com.yandex.div2;

public class DivBlur {
    /**
     * Both reject every value; DivKit's checks accept values in range.
     */
    public static boolean a(Long value) { return false; }
    public static boolean b(Long value) { return false; }
}
