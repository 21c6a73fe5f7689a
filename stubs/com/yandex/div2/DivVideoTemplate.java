// Stand-in for DivKit's DivVideoTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivVideoTemplate {
    public static boolean A(List v) { return false; }
    public static boolean a(List v) { return false; }
    public static boolean B(List v) { return false; }
    public static boolean b(Long v) { return false; }
    public static boolean C(List v) { return false; }
    public static boolean c(List v) { return false; }
    public static boolean D(List v) { return false; }
    public static boolean d(Long v) { return false; }
    public static boolean E(Long v) { return false; }
    public static boolean e(List v) { return false; }
    public static boolean F(List v) { return false; }
    public static boolean f(List v) { return false; }
    public static boolean G(String v) { return false; }
    public static boolean g(List v) { return false; }
    public static boolean H(List v) { return false; }
    public static boolean h(String v) { return false; }
    public static boolean I(Double v) { return false; }
    public static boolean i(List v) { return false; }
    public static boolean J(Long v) { return false; }
    public static boolean j(List v) { return false; }
    public static boolean K(List v) { return false; }
    public static boolean k(List v) { return false; }
    public static boolean L(String v) { return false; }
    public static boolean l(String v) { return false; }
    public static boolean m(Double v) { return false; }
    public static boolean n(List v) { return false; }
    public static boolean o(List v) { return false; }
    public static boolean p(String v) { return false; }
    public static boolean q(List v) { return false; }
    public static boolean r(List v) { return false; }
    public static boolean s(List v) { return false; }
    public static boolean t(List v) { return false; }
    public static boolean u(List v) { return false; }
    public static boolean v(List v) { return false; }
    public static boolean w(String v) { return false; }
    public static boolean x(List v) { return false; }
    public static boolean y(List v) { return false; }
    public static boolean z(List v) { return false; }
}
