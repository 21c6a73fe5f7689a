// Stand-in for DivKit's DivVideoTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivVideoTemplate {
    public static boolean A(List value) { return false; }
    public static boolean a(List value) { return false; }
    public static boolean B(List value) { return false; }
    public static boolean b(Long value) { return false; }
    public static boolean C(List value) { return false; }
    public static boolean c(List value) { return false; }
    public static boolean D(List value) { return false; }
    public static boolean d(Long value) { return false; }
    public static boolean E(Long value) { return false; }
    public static boolean e(List value) { return false; }
    public static boolean F(List value) { return false; }
    public static boolean f(List value) { return false; }
    public static boolean G(String value) { return false; }
    public static boolean g(List value) { return false; }
    public static boolean H(List value) { return false; }
    public static boolean h(String value) { return false; }
    public static boolean I(Double value) { return false; }
    public static boolean i(List value) { return false; }
    public static boolean J(Long value) { return false; }
    public static boolean j(List value) { return false; }
    public static boolean K(List value) { return false; }
    public static boolean k(List value) { return false; }
    public static boolean L(String value) { return false; }
    public static boolean l(String value) { return false; }
    public static boolean m(Double value) { return false; }
    public static boolean n(List value) { return false; }
    public static boolean o(List value) { return false; }
    public static boolean p(String value) { return false; }
    public static boolean q(List value) { return false; }
    public static boolean r(List value) { return false; }
    public static boolean s(List value) { return false; }
    public static boolean t(List value) { return false; }
    public static boolean u(List value) { return false; }
    public static boolean v(List value) { return false; }
    public static boolean w(String value) { return false; }
    public static boolean x(List value) { return false; }
    public static boolean y(List value) { return false; }
    public static boolean z(List value) { return false; }
}
