// Stand-in for DivKit's DivVisibilityAction: only the static validators that validators/* call, plain.
package com.yandex.div2;

public class DivVisibilityAction {
    public static boolean a(Long v) { return false; }
    public static boolean b(Long v) { return false; }
    public static boolean c(String v) { return false; }
    public static boolean d(Long v) { return false; }
    public static boolean e(Long v) { return false; }
    public static boolean f(Long v) { return false; }
    public static boolean g(Long v) { return false; }
    public static boolean h(String v) { return false; }
}
