// Stand-in for DivKit's DivContainer: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivContainer {
    public static boolean a(Long v) { return false; }
    public static boolean b(Long v) { return false; }
    public static boolean c(List v) { return false; }
    public static boolean d(String v) { return false; }
    public static boolean e(List v) { return false; }
    public static boolean f(Double v) { return false; }
    public static boolean g(List v) { return false; }
    public static boolean h(List v) { return false; }
    public static boolean i(Long v) { return false; }
    public static boolean j(List v) { return false; }
    public static boolean k(List v) { return false; }
    public static boolean l(List v) { return false; }
    public static boolean m(List v) { return false; }
    public static boolean n(String v) { return false; }
    public static boolean o(List v) { return false; }
    public static boolean p(Double v) { return false; }
    public static boolean q(List v) { return false; }
    public static boolean r(List v) { return false; }
    public static boolean s(Long v) { return false; }
}
