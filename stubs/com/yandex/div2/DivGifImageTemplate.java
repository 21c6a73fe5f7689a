// Stand-in for DivKit's DivGifImageTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

/**
 * Every check here, in both upper and lower case, returns false for any List, Long, Double or
 * String, null included, so nothing validates. DivKit's own validators accept values that satisfy
 * their rules.
 */
public class DivGifImageTemplate {
    public static boolean A(List value) { return false; }
    public static boolean a(List value) { return false; }
    public static boolean B(List value) { return false; }
    public static boolean b(List value) { return false; }
    public static boolean C(List value) { return false; }
    public static boolean c(List value) { return false; }
    public static boolean D(List value) { return false; }
    public static boolean d(Double value) { return false; }
    public static boolean e(Long value) { return false; }
    public static boolean f(List value) { return false; }
    public static boolean g(List value) { return false; }
    public static boolean h(String value) { return false; }
    public static boolean i(Long value) { return false; }
    public static boolean j(List value) { return false; }
    public static boolean k(Long value) { return false; }
    public static boolean l(Long value) { return false; }
    public static boolean m(List value) { return false; }
    public static boolean n(List value) { return false; }
    public static boolean o(Double value) { return false; }
    public static boolean p(String value) { return false; }
    public static boolean q(List value) { return false; }
    public static boolean r(String value) { return false; }
    public static boolean s(List value) { return false; }
    public static boolean t(List value) { return false; }
    public static boolean u(List value) { return false; }
    public static boolean v(List value) { return false; }
    public static boolean w(List value) { return false; }
    public static boolean x(String value) { return false; }
    public static boolean y(List value) { return false; }
    public static boolean z(List value) { return false; }
}
