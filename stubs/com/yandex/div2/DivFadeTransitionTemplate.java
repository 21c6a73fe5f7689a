// Stand-in for DivKit's DivFadeTransitionTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

/**
 * Every validator here returns false for any value, unlike DivKit's.
 */
public class DivFadeTransitionTemplate {
    public static boolean a(Long value) { return false; }
    public static boolean b(Long value) { return false; }
    public static boolean c(Long value) { return false; }
    public static boolean d(Double value) { return false; }
    public static boolean e(Double value) { return false; }
    public static boolean f(Long value) { return false; }
}
