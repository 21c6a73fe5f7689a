// Stand-in for DivKit's DivEdgeInsetsTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

/**
 * All twelve checks here reject every Long, including null, unlike DivKit's, which pass valid
 * values.
 */
public class DivEdgeInsetsTemplate {
    public static boolean a(Long value) { return false; }
    public static boolean b(Long value) { return false; }
    public static boolean c(Long value) { return false; }
    public static boolean d(Long value) { return false; }
    public static boolean e(Long value) { return false; }
    public static boolean f(Long value) { return false; }
    public static boolean g(Long value) { return false; }
    public static boolean h(Long value) { return false; }
    public static boolean i(Long value) { return false; }
    public static boolean j(Long value) { return false; }
    public static boolean k(Long value) { return false; }
    public static boolean l(Long value) { return false; }
}
