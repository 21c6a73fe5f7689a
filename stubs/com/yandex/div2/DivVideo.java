// Stand-in for DivKit's DivVideo: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivVideo {
    public static boolean a(List value) { return false; }
    public static boolean b(List value) { return false; }
    public static boolean c(List value) { return false; }
    public static boolean d(String value) { return false; }
    public static boolean e(List value) { return false; }
    public static boolean f(Long value) { return false; }
    public static boolean g(Long value) { return false; }
    public static boolean h(List value) { return false; }
    public static boolean i(List value) { return false; }
    public static boolean j(String value) { return false; }
    public static boolean k(List value) { return false; }
    public static boolean l(String value) { return false; }
    public static boolean m(List value) { return false; }
    public static boolean n(List value) { return false; }
    public static boolean o(List value) { return false; }
    public static boolean p(Long value) { return false; }
    public static boolean q(String value) { return false; }
    public static boolean r(Double value) { return false; }
    public static boolean s(List value) { return false; }
    public static boolean t(String value) { return false; }
    public static boolean u(String value) { return false; }
    public static boolean v(List value) { return false; }
    public static boolean w(Double value) { return false; }
    public static boolean x(List value) { return false; }
    public static boolean y(Long value) { return false; }
}
