// Stand-in for DivKit's DivTextTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivTextTemplate {
    public static boolean A(List v) { return false; }
    public static boolean a(List v) { return false; }
    public static boolean B(Double v) { return false; }
    public static boolean b(List v) { return false; }
    public static boolean C(Long v) { return false; }
    public static boolean c(Long v) { return false; }
    public static boolean D(List v) { return false; }
    public static boolean d(Long v) { return false; }
    public static boolean E(String v) { return false; }
    public static boolean e(List v) { return false; }
    public static boolean F(Long v) { return false; }
    public static boolean f(String v) { return false; }
    public static boolean G(List v) { return false; }
    public static boolean g(Long v) { return false; }
    public static boolean H(List v) { return false; }
    public static boolean h(List v) { return false; }
    public static boolean I(List v) { return false; }
    public static boolean i(List v) { return false; }
    public static boolean J(Double v) { return false; }
    public static boolean j(List v) { return false; }
    public static boolean K(List v) { return false; }
    public static boolean k(Long v) { return false; }
    public static boolean L(List v) { return false; }
    public static boolean l(List v) { return false; }
    public static boolean M(String v) { return false; }
    public static boolean m(Long v) { return false; }
    public static boolean N(String v) { return false; }
    public static boolean n(Long v) { return false; }
    public static boolean O(List v) { return false; }
    public static boolean o(List v) { return false; }
    public static boolean P(Long v) { return false; }
    public static boolean p(List v) { return false; }
    public static boolean Q(List v) { return false; }
    public static boolean q(String v) { return false; }
    public static boolean R(List v) { return false; }
    public static boolean r(List v) { return false; }
    public static boolean s(Long v) { return false; }
    public static boolean t(List v) { return false; }
    public static boolean u(List v) { return false; }
    public static boolean v(List v) { return false; }
    public static boolean w(Long v) { return false; }
    public static boolean x(List v) { return false; }
    public static boolean y(String v) { return false; }
    public static boolean z(Long v) { return false; }

    public static class EllipsisTemplate {
        public static boolean a(List v) { return false; }
        public static boolean b(String v) { return false; }
        public static boolean c(List v) { return false; }
        public static boolean d(String v) { return false; }
        public static boolean e(List v) { return false; }
        public static boolean f(List v) { return false; }
        public static boolean g(List v) { return false; }
        public static boolean h(List v) { return false; }
    }

    public static class ImageTemplate {
        public static boolean a(Long v) { return false; }
        public static boolean b(Long v) { return false; }
    }

    public static class RangeTemplate {
        public static boolean a(Long v) { return false; }
        public static boolean b(Long v) { return false; }
        public static boolean c(Long v) { return false; }
        public static boolean d(Long v) { return false; }
        public static boolean e(Long v) { return false; }
        public static boolean f(Long v) { return false; }
        public static boolean g(Long v) { return false; }
        public static boolean h(String v) { return false; }
        public static boolean i(Long v) { return false; }
        public static boolean j(String v) { return false; }
        public static boolean k(Long v) { return false; }
        public static boolean l(List v) { return false; }
        public static boolean m(Long v) { return false; }
        public static boolean n(List v) { return false; }
    }
}
