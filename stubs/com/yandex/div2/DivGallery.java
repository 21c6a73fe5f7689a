// Stand-in for DivKit's DivGallery: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivGallery {
    public static boolean a(Long v) { return false; }
    public static boolean b(Double v) { return false; }
    public static boolean c(Long v) { return false; }
    public static boolean d(Long v) { return false; }
    public static boolean e(String v) { return false; }
    public static boolean f(Long v) { return false; }
    public static boolean g(List v) { return false; }
    public static boolean h(Long v) { return false; }
    public static boolean i(String v) { return false; }
    public static boolean j(Long v) { return false; }
    public static boolean k(List v) { return false; }
    public static boolean l(Long v) { return false; }
    public static boolean m(List v) { return false; }
    public static boolean n(List v) { return false; }
    public static boolean o(List v) { return false; }
    public static boolean p(Long v) { return false; }
    public static boolean q(List v) { return false; }
    public static boolean r(Long v) { return false; }
    public static boolean s(Long v) { return false; }
    public static boolean t(List v) { return false; }
    public static boolean u(Long v) { return false; }
    public static boolean v(Long v) { return false; }
    public static boolean w(Double v) { return false; }
    public static boolean x(List v) { return false; }
}
