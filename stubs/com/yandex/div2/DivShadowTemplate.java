// Stand-in for DivKit's DivShadowTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

/**
 * Every validator here returns false for any value, unlike DivKit's.
 */
public class DivShadowTemplate {
    public static boolean a(Double value) { return false; }
    public static boolean b(Double value) { return false; }
    public static boolean c(Long value) { return false; }
    public static boolean d(Long value) { return false; }
}
