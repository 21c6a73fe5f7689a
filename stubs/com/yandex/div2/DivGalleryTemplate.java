// Stand-in for DivKit's DivGalleryTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

/**
 * Every one of these checks, whether its name is upper or lower case and whether it takes a List,
 * Long, Double or String, returns false for any argument, null included. DivKit's validators
 * instead accept values that meet their rules, so in this stub no value passes.
 */
public class DivGalleryTemplate {
    public static boolean A(List value) { return false; }
    public static boolean a(List value) { return false; }
    public static boolean B(List value) { return false; }
    public static boolean b(Long value) { return false; }
    public static boolean C(Long value) { return false; }
    public static boolean c(Long value) { return false; }
    public static boolean D(List value) { return false; }
    public static boolean d(Long value) { return false; }
    public static boolean E(Long value) { return false; }
    public static boolean e(List value) { return false; }
    public static boolean F(List value) { return false; }
    public static boolean f(List value) { return false; }
    public static boolean g(List value) { return false; }
    public static boolean h(Long value) { return false; }
    public static boolean i(List value) { return false; }
    public static boolean j(Long value) { return false; }
    public static boolean k(Long value) { return false; }
    public static boolean l(String value) { return false; }
    public static boolean m(Long value) { return false; }
    public static boolean n(List value) { return false; }
    public static boolean o(Long value) { return false; }
    public static boolean p(Double value) { return false; }
    public static boolean q(String value) { return false; }
    public static boolean r(List value) { return false; }
    public static boolean s(List value) { return false; }
    public static boolean t(Long value) { return false; }
    public static boolean u(List value) { return false; }
    public static boolean v(List value) { return false; }
    public static boolean w(List value) { return false; }
    public static boolean x(Double value) { return false; }
    public static boolean y(List value) { return false; }
    public static boolean z(Long value) { return false; }
}
