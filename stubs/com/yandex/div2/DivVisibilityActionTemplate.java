// Stand-in for DivKit's DivVisibilityActionTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

public class DivVisibilityActionTemplate {
    public static boolean a(Long value) { return false; }
    public static boolean b(Long value) { return false; }
    public static boolean c(String value) { return false; }
    public static boolean d(Long value) { return false; }
    public static boolean e(Long value) { return false; }
    public static boolean f(Long value) { return false; }
    public static boolean g(Long value) { return false; }
    public static boolean h(String value) { return false; }
}
