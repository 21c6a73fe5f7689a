// Stand-in for DivKit's DivVisibilityAction: only the static validators that validators/* call, plain.
package com.yandex.div2;

public class DivVisibilityAction {
    public static boolean a(Long value) { return false; }
    public static boolean b(Long value) { return false; }
    public static boolean c(String value) { return false; }
    public static boolean d(Long value) { return false; }
    public static boolean e(Long value) { return false; }
    public static boolean f(Long value) { return false; }
    public static boolean g(Long value) { return false; }
    public static boolean h(String value) { return false; }
}
