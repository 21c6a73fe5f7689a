// Stand-in for DivKit's DivTimer: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivTimer {
    public static boolean a(List value) { return false; }
    public static boolean b(Long value) { return false; }
    public static boolean c(String value) { return false; }
    public static boolean d(Long value) { return false; }
    public static boolean e(List value) { return false; }
    public static boolean f(Long value) { return false; }
    public static boolean g(Long value) { return false; }
    public static boolean h(String value) { return false; }
    public static boolean i(String value) { return false; }
    public static boolean j(String value) { return false; }
}
