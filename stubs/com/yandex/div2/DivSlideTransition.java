// Stand-in for DivKit's DivSlideTransition: only the static validators that validators/* call, plain.
package com.yandex.div2;

public class DivSlideTransition {
    public static boolean a(Long v) { return false; }
    public static boolean b(Long v) { return false; }
    public static boolean c(Long v) { return false; }
    public static boolean d(Long v) { return false; }
}
