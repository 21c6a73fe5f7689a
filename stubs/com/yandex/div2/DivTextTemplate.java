// Stand-in for DivKit's DivTextTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivTextTemplate {
    public static boolean A(List value) { return false; }
    public static boolean a(List value) { return false; }
    public static boolean B(Double value) { return false; }
    public static boolean b(List value) { return false; }
    public static boolean C(Long value) { return false; }
    public static boolean c(Long value) { return false; }
    public static boolean D(List value) { return false; }
    public static boolean d(Long value) { return false; }
    public static boolean E(String value) { return false; }
    public static boolean e(List value) { return false; }
    public static boolean F(Long value) { return false; }
    public static boolean f(String value) { return false; }
    public static boolean G(List value) { return false; }
    public static boolean g(Long value) { return false; }
    public static boolean H(List value) { return false; }
    public static boolean h(List value) { return false; }
    public static boolean I(List value) { return false; }
    public static boolean i(List value) { return false; }
    public static boolean J(Double value) { return false; }
    public static boolean j(List value) { return false; }
    public static boolean K(List value) { return false; }
    public static boolean k(Long value) { return false; }
    public static boolean L(List value) { return false; }
    public static boolean l(List value) { return false; }
    public static boolean M(String value) { return false; }
    public static boolean m(Long value) { return false; }
    public static boolean N(String value) { return false; }
    public static boolean n(Long value) { return false; }
    public static boolean O(List value) { return false; }
    public static boolean o(List value) { return false; }
    public static boolean P(Long value) { return false; }
    public static boolean p(List value) { return false; }
    public static boolean Q(List value) { return false; }
    public static boolean q(String value) { return false; }
    public static boolean R(List value) { return false; }
    public static boolean r(List value) { return false; }
    public static boolean s(Long value) { return false; }
    public static boolean t(List value) { return false; }
    public static boolean u(List value) { return false; }
    public static boolean v(List value) { return false; }
    public static boolean w(Long value) { return false; }
    public static boolean x(List value) { return false; }
    public static boolean y(String value) { return false; }
    public static boolean z(Long value) { return false; }

    public static class EllipsisTemplate {
        public static boolean a(List value) { return false; }
        public static boolean b(String value) { return false; }
        public static boolean c(List value) { return false; }
        public static boolean d(String value) { return false; }
        public static boolean e(List value) { return false; }
        public static boolean f(List value) { return false; }
        public static boolean g(List value) { return false; }
        public static boolean h(List value) { return false; }
    }

    public static class ImageTemplate {
        public static boolean a(Long value) { return false; }
        public static boolean b(Long value) { return false; }
    }

    public static class RangeTemplate {
        public static boolean a(Long value) { return false; }
        public static boolean b(Long value) { return false; }
        public static boolean c(Long value) { return false; }
        public static boolean d(Long value) { return false; }
        public static boolean e(Long value) { return false; }
        public static boolean f(Long value) { return false; }
        public static boolean g(Long value) { return false; }
        public static boolean h(String value) { return false; }
        public static boolean i(Long value) { return false; }
        public static boolean j(String value) { return false; }
        public static boolean k(Long value) { return false; }
        public static boolean l(List value) { return false; }
        public static boolean m(Long value) { return false; }
        public static boolean n(List value) { return false; }
    }
}
