// Stand-in for DivKit's DivGalleryTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivGalleryTemplate {
    public static boolean A(List v) { return false; }
    public static boolean a(List v) { return false; }
    public static boolean B(List v) { return false; }
    public static boolean b(Long v) { return false; }
    public static boolean C(Long v) { return false; }
    public static boolean c(Long v) { return false; }
    public static boolean D(List v) { return false; }
    public static boolean d(Long v) { return false; }
    public static boolean E(Long v) { return false; }
    public static boolean e(List v) { return false; }
    public static boolean F(List v) { return false; }
    public static boolean f(List v) { return false; }
    public static boolean g(List v) { return false; }
    public static boolean h(Long v) { return false; }
    public static boolean i(List v) { return false; }
    public static boolean j(Long v) { return false; }
    public static boolean k(Long v) { return false; }
    public static boolean l(String v) { return false; }
    public static boolean m(Long v) { return false; }
    public static boolean n(List v) { return false; }
    public static boolean o(Long v) { return false; }
    public static boolean p(Double v) { return false; }
    public static boolean q(String v) { return false; }
    public static boolean r(List v) { return false; }
    public static boolean s(List v) { return false; }
    public static boolean t(Long v) { return false; }
    public static boolean u(List v) { return false; }
    public static boolean v(List v) { return false; }
    public static boolean w(List v) { return false; }
    public static boolean x(Double v) { return false; }
    public static boolean y(List v) { return false; }
    public static boolean z(Long v) { return false; }
}
