// Stand-in for DivKit's DivFadeTransition: only the static validators that validators/* call, plain.
package com.yandex.div2;

public class DivFadeTransition {
    public static boolean a(Long v) { return false; }
    public static boolean b(Long v) { return false; }
    public static boolean c(Double v) { return false; }
    public static boolean d(Long v) { return false; }
    public static boolean e(Double v) { return false; }
    public static boolean f(Long v) { return false; }
}
