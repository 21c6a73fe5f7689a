// Stand-in for DivKit's DivGridTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivGridTemplate {
    public static boolean A(List v) { return false; }
    public static boolean a(Long v) { return false; }
    public static boolean B(Long v) { return false; }
    public static boolean b(List v) { return false; }
    public static boolean C(Long v) { return false; }
    public static boolean c(List v) { return false; }
    public static boolean D(List v) { return false; }
    public static boolean d(List v) { return false; }
    public static boolean E(List v) { return false; }
    public static boolean e(List v) { return false; }
    public static boolean F(Double v) { return false; }
    public static boolean f(List v) { return false; }
    public static boolean g(List v) { return false; }
    public static boolean h(List v) { return false; }
    public static boolean i(List v) { return false; }
    public static boolean j(List v) { return false; }
    public static boolean k(List v) { return false; }
    public static boolean l(List v) { return false; }
    public static boolean m(Double v) { return false; }
    public static boolean n(List v) { return false; }
    public static boolean o(String v) { return false; }
    public static boolean p(List v) { return false; }
    public static boolean q(List v) { return false; }
    public static boolean r(List v) { return false; }
    public static boolean s(List v) { return false; }
    public static boolean t(Long v) { return false; }
    public static boolean u(Long v) { return false; }
    public static boolean v(Long v) { return false; }
    public static boolean w(String v) { return false; }
    public static boolean x(List v) { return false; }
    public static boolean y(List v) { return false; }
    public static boolean z(List v) { return false; }
}
