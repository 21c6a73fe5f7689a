// Stand-in for DivKit's DivShadow: only the static validators that validators/* call, plain.
package com.yandex.div2;

/**
 * Every validator here returns false for any value, unlike DivKit's.
 */
public class DivShadow {
    public static boolean a(Long value) { return false; }
    public static boolean b(Long value) { return false; }
    public static boolean c(Double value) { return false; }
    public static boolean d(Double value) { return false; }
}
