// Stand-in for DivKit's DivEdgeInsets: only the static validators that validators/* call, plain.
package com.yandex.div2;

public class DivEdgeInsets {
    public static boolean a(Long v) { return false; }
    public static boolean b(Long v) { return false; }
    public static boolean c(Long v) { return false; }
    public static boolean d(Long v) { return false; }
    public static boolean e(Long v) { return false; }
    public static boolean f(Long v) { return false; }
    public static boolean g(Long v) { return false; }
    public static boolean h(Long v) { return false; }
    public static boolean i(Long v) { return false; }
    public static boolean j(Long v) { return false; }
    public static boolean k(Long v) { return false; }
    public static boolean l(Long v) { return false; }
}
