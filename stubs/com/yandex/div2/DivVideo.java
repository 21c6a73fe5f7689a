// Stand-in for DivKit's DivVideo: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivVideo {
    public static boolean a(List v) { return false; }
    public static boolean b(List v) { return false; }
    public static boolean c(List v) { return false; }
    public static boolean d(String v) { return false; }
    public static boolean e(List v) { return false; }
    public static boolean f(Long v) { return false; }
    public static boolean g(Long v) { return false; }
    public static boolean h(List v) { return false; }
    public static boolean i(List v) { return false; }
    public static boolean j(String v) { return false; }
    public static boolean k(List v) { return false; }
    public static boolean l(String v) { return false; }
    public static boolean m(List v) { return false; }
    public static boolean n(List v) { return false; }
    public static boolean o(List v) { return false; }
    public static boolean p(Long v) { return false; }
    public static boolean q(String v) { return false; }
    public static boolean r(Double v) { return false; }
    public static boolean s(List v) { return false; }
    public static boolean t(String v) { return false; }
    public static boolean u(String v) { return false; }
    public static boolean v(List v) { return false; }
    public static boolean w(Double v) { return false; }
    public static boolean x(List v) { return false; }
    public static boolean y(Long v) { return false; }
}
