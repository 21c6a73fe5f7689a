// Stand-in for DivKit's DivGridTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

/**
 * Every validator here returns false for any value, so no value ever passes, unlike DivKit's,
 * which accept values meeting their rule.
 */
public class DivGridTemplate {
    public static boolean A(List value) { return false; }
    public static boolean a(Long value) { return false; }
    public static boolean B(Long value) { return false; }
    public static boolean b(List value) { return false; }
    public static boolean C(Long value) { return false; }
    public static boolean c(List value) { return false; }
    public static boolean D(List value) { return false; }
    public static boolean d(List value) { return false; }
    public static boolean E(List value) { return false; }
    public static boolean e(List value) { return false; }
    public static boolean F(Double value) { return false; }
    public static boolean f(List value) { return false; }
    public static boolean g(List value) { return false; }
    public static boolean h(List value) { return false; }
    public static boolean i(List value) { return false; }
    public static boolean j(List value) { return false; }
    public static boolean k(List value) { return false; }
    public static boolean l(List value) { return false; }
    public static boolean m(Double value) { return false; }
    public static boolean n(List value) { return false; }
    public static boolean o(String value) { return false; }
    public static boolean p(List value) { return false; }
    public static boolean q(List value) { return false; }
    public static boolean r(List value) { return false; }
    public static boolean s(List value) { return false; }
    public static boolean t(Long value) { return false; }
    public static boolean u(Long value) { return false; }
    public static boolean v(Long value) { return false; }
    public static boolean w(String value) { return false; }
    public static boolean x(List value) { return false; }
    public static boolean y(List value) { return false; }
    public static boolean z(List value) { return false; }
}
