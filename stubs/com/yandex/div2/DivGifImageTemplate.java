// Stand-in for DivKit's DivGifImageTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivGifImageTemplate {
    public static boolean A(List v) { return false; }
    public static boolean a(List v) { return false; }
    public static boolean B(List v) { return false; }
    public static boolean b(List v) { return false; }
    public static boolean C(List v) { return false; }
    public static boolean c(List v) { return false; }
    public static boolean D(List v) { return false; }
    public static boolean d(Double v) { return false; }
    public static boolean e(Long v) { return false; }
    public static boolean f(List v) { return false; }
    public static boolean g(List v) { return false; }
    public static boolean h(String v) { return false; }
    public static boolean i(Long v) { return false; }
    public static boolean j(List v) { return false; }
    public static boolean k(Long v) { return false; }
    public static boolean l(Long v) { return false; }
    public static boolean m(List v) { return false; }
    public static boolean n(List v) { return false; }
    public static boolean o(Double v) { return false; }
    public static boolean p(String v) { return false; }
    public static boolean q(List v) { return false; }
    public static boolean r(String v) { return false; }
    public static boolean s(List v) { return false; }
    public static boolean t(List v) { return false; }
    public static boolean u(List v) { return false; }
    public static boolean v(List v) { return false; }
    public static boolean w(List v) { return false; }
    public static boolean x(String v) { return false; }
    public static boolean y(List v) { return false; }
    public static boolean z(List v) { return false; }
}
