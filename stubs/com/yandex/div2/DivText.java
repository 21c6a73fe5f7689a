// Stand-in for DivKit's DivText: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

/**
 * Every validator here returns false for any value, so no value ever passes, unlike DivKit's,
 * which accept values meeting their rule.
 */
public class DivText {
    public static boolean A(List value) { return false; }
    public static boolean a(Double value) { return false; }
    public static boolean B(String value) { return false; }
    public static boolean b(Long value) { return false; }
    public static boolean C(List value) { return false; }
    public static boolean c(List value) { return false; }
    public static boolean D(String value) { return false; }
    public static boolean d(List value) { return false; }
    public static boolean E(List value) { return false; }
    public static boolean e(List value) { return false; }
    public static boolean F(Long value) { return false; }
    public static boolean f(Long value) { return false; }
    public static boolean g(List value) { return false; }
    public static boolean h(Long value) { return false; }
    public static boolean i(Double value) { return false; }
    public static boolean j(List value) { return false; }
    public static boolean k(Long value) { return false; }
    public static boolean l(Long value) { return false; }
    public static boolean m(Long value) { return false; }
    public static boolean n(String value) { return false; }
    public static boolean o(Long value) { return false; }
    public static boolean p(String value) { return false; }
    public static boolean q(List value) { return false; }
    public static boolean r(List value) { return false; }
    public static boolean s(Long value) { return false; }
    public static boolean t(String value) { return false; }
    public static boolean u(Long value) { return false; }
    public static boolean v(Long value) { return false; }
    public static boolean w(String value) { return false; }
    public static boolean x(List value) { return false; }
    public static boolean y(List value) { return false; }
    public static boolean z(Long value) { return false; }

    /**
     * These nested validators also always return false, unlike DivKit's.
     */
    public static class Ellipsis {
        public static boolean a(String value) { return false; }
        public static boolean b(List value) { return false; }
        public static boolean c(List value) { return false; }
        public static boolean d(List value) { return false; }
        public static boolean e(String value) { return false; }
    }

    /**
     * These nested validators also always return false, unlike DivKit's.
     */
    public static class Image {
        public static boolean a(Long value) { return false; }
        public static boolean b(Long value) { return false; }
    }

    /**
     * These nested validators also always return false, unlike DivKit's, which accept valid
     * values.
     */
    public static class Range {
        public static boolean a(Long value) { return false; }
        public static boolean b(Long value) { return false; }
        public static boolean c(Long value) { return false; }
        public static boolean d(Long value) { return false; }
        public static boolean e(Long value) { return false; }
        public static boolean f(Long value) { return false; }
        public static boolean g(Long value) { return false; }
        public static boolean h(String value) { return false; }
        public static boolean i(Long value) { return false; }
        public static boolean j(Long value) { return false; }
        public static boolean k(String value) { return false; }
        public static boolean l(Long value) { return false; }
        public static boolean m(List value) { return false; }
    }
}
