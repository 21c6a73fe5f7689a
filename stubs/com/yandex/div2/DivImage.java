// Stand-in for DivKit's DivImage: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivImage {
    public static boolean a(List v) { return false; }
    public static boolean b(Long v) { return false; }
    public static boolean c(Long v) { return false; }
    public static boolean d(Double v) { return false; }
    public static boolean e(Long v) { return false; }
    public static boolean f(List v) { return false; }
    public static boolean g(List v) { return false; }
    public static boolean h(List v) { return false; }
    public static boolean i(List v) { return false; }
    public static boolean j(List v) { return false; }
    public static boolean k(String v) { return false; }
    public static boolean l(List v) { return false; }
    public static boolean m(Double v) { return false; }
    public static boolean n(List v) { return false; }
    public static boolean o(List v) { return false; }
    public static boolean p(String v) { return false; }
    public static boolean q(Long v) { return false; }
    public static boolean r(String v) { return false; }
    public static boolean s(List v) { return false; }
    public static boolean t(String v) { return false; }
    public static boolean u(List v) { return false; }
}
