// Stand-in for DivKit's DivTimer: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivTimer {
    public static boolean a(List v) { return false; }
    public static boolean b(Long v) { return false; }
    public static boolean c(String v) { return false; }
    public static boolean d(Long v) { return false; }
    public static boolean e(List v) { return false; }
    public static boolean f(Long v) { return false; }
    public static boolean g(Long v) { return false; }
    public static boolean h(String v) { return false; }
    public static boolean i(String v) { return false; }
    public static boolean j(String v) { return false; }
}
