// Stand-in for DivKit's DivText: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivText {
    public static boolean A(List v) { return false; }
    public static boolean a(Double v) { return false; }
    public static boolean B(String v) { return false; }
    public static boolean b(Long v) { return false; }
    public static boolean C(List v) { return false; }
    public static boolean c(List v) { return false; }
    public static boolean D(String v) { return false; }
    public static boolean d(List v) { return false; }
    public static boolean E(List v) { return false; }
    public static boolean e(List v) { return false; }
    public static boolean F(Long v) { return false; }
    public static boolean f(Long v) { return false; }
    public static boolean g(List v) { return false; }
    public static boolean h(Long v) { return false; }
    public static boolean i(Double v) { return false; }
    public static boolean j(List v) { return false; }
    public static boolean k(Long v) { return false; }
    public static boolean l(Long v) { return false; }
    public static boolean m(Long v) { return false; }
    public static boolean n(String v) { return false; }
    public static boolean o(Long v) { return false; }
    public static boolean p(String v) { return false; }
    public static boolean q(List v) { return false; }
    public static boolean r(List v) { return false; }
    public static boolean s(Long v) { return false; }
    public static boolean t(String v) { return false; }
    public static boolean u(Long v) { return false; }
    public static boolean v(Long v) { return false; }
    public static boolean w(String v) { return false; }
    public static boolean x(List v) { return false; }
    public static boolean y(List v) { return false; }
    public static boolean z(Long v) { return false; }

    public static class Ellipsis {
        public static boolean a(String v) { return false; }
        public static boolean b(List v) { return false; }
        public static boolean c(List v) { return false; }
        public static boolean d(List v) { return false; }
        public static boolean e(String v) { return false; }
    }

    public static class Image {
        public static boolean a(Long v) { return false; }
        public static boolean b(Long v) { return false; }
    }

    public static class Range {
        public static boolean a(Long v) { return false; }
        public static boolean b(Long v) { return false; }
        public static boolean c(Long v) { return false; }
        public static boolean d(Long v) { return false; }
        public static boolean e(Long v) { return false; }
        public static boolean f(Long v) { return false; }
        public static boolean g(Long v) { return false; }
        public static boolean h(String v) { return false; }
        public static boolean i(Long v) { return false; }
        public static boolean j(Long v) { return false; }
        public static boolean k(String v) { return false; }
        public static boolean l(Long v) { return false; }
        public static boolean m(List v) { return false; }
    }
}
