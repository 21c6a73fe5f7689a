// Stand-in for DivKit's DivFadeTransitionTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

public class DivFadeTransitionTemplate {
    public static boolean a(Long v) { return false; }
    public static boolean b(Long v) { return false; }
    public static boolean c(Long v) { return false; }
    public static boolean d(Double v) { return false; }
    public static boolean e(Double v) { return false; }
    public static boolean f(Long v) { return false; }
}
