// Stand-in for DivKit's DivShadow: only the static validators that validators/* call, plain.
package com.yandex.div2;

public class DivShadow {
    public static boolean a(Long v) { return false; }
    public static boolean b(Long v) { return false; }
    public static boolean c(Double v) { return false; }
    public static boolean d(Double v) { return false; }
}
