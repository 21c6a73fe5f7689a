// Stand-in for DivKit's DivGrid: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivGrid {
    public static boolean a(Double v) { return false; }
    public static boolean b(List v) { return false; }
    public static boolean c(List v) { return false; }
    public static boolean d(List v) { return false; }
    public static boolean e(List v) { return false; }
    public static boolean f(Long v) { return false; }
    public static boolean g(List v) { return false; }
    public static boolean h(String v) { return false; }
    public static boolean i(Long v) { return false; }
    public static boolean j(Double v) { return false; }
    public static boolean k(Long v) { return false; }
    public static boolean l(List v) { return false; }
    public static boolean m(Long v) { return false; }
    public static boolean n(String v) { return false; }
    public static boolean o(List v) { return false; }
    public static boolean p(Long v) { return false; }
    public static boolean q(List v) { return false; }
    public static boolean r(List v) { return false; }
    public static boolean s(Long v) { return false; }
    public static boolean t(List v) { return false; }
    public static boolean u(List v) { return false; }
}
