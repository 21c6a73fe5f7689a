// Stand-in for DivKit's DivSeparatorTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivSeparatorTemplate {
    public static boolean A(List v) { return false; }
    public static boolean a(Long v) { return false; }
    public static boolean B(List v) { return false; }
    public static boolean b(List v) { return false; }
    public static boolean c(Double v) { return false; }
    public static boolean d(List v) { return false; }
    public static boolean e(List v) { return false; }
    public static boolean f(List v) { return false; }
    public static boolean g(String v) { return false; }
    public static boolean h(List v) { return false; }
    public static boolean i(String v) { return false; }
    public static boolean j(Long v) { return false; }
    public static boolean k(List v) { return false; }
    public static boolean l(List v) { return false; }
    public static boolean m(List v) { return false; }
    public static boolean n(List v) { return false; }
    public static boolean o(List v) { return false; }
    public static boolean p(List v) { return false; }
    public static boolean q(Double v) { return false; }
    public static boolean r(List v) { return false; }
    public static boolean s(List v) { return false; }
    public static boolean t(List v) { return false; }
    public static boolean u(Long v) { return false; }
    public static boolean v(List v) { return false; }
    public static boolean w(List v) { return false; }
    public static boolean x(List v) { return false; }
    public static boolean y(Long v) { return false; }
    public static boolean z(List v) { return false; }
}
