// Stand-in for DivKit's DivSeparatorTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

/**
 * Every validator here returns false for any value, so no value ever passes, unlike DivKit's,
 * which accept valid values.
 */
public class DivSeparatorTemplate {
    public static boolean A(List value) { return false; }
    public static boolean a(Long value) { return false; }
    public static boolean B(List value) { return false; }
    public static boolean b(List value) { return false; }
    public static boolean c(Double value) { return false; }
    public static boolean d(List value) { return false; }
    public static boolean e(List value) { return false; }
    public static boolean f(List value) { return false; }
    public static boolean g(String value) { return false; }
    public static boolean h(List value) { return false; }
    public static boolean i(String value) { return false; }
    public static boolean j(Long value) { return false; }
    public static boolean k(List value) { return false; }
    public static boolean l(List value) { return false; }
    public static boolean m(List value) { return false; }
    public static boolean n(List value) { return false; }
    public static boolean o(List value) { return false; }
    public static boolean p(List value) { return false; }
    public static boolean q(Double value) { return false; }
    public static boolean r(List value) { return false; }
    public static boolean s(List value) { return false; }
    public static boolean t(List value) { return false; }
    public static boolean u(Long value) { return false; }
    public static boolean v(List value) { return false; }
    public static boolean w(List value) { return false; }
    public static boolean x(List value) { return false; }
    public static boolean y(Long value) { return false; }
    public static boolean z(List value) { return false; }
}
