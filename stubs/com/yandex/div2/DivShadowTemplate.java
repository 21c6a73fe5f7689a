// Stand-in for DivKit's DivShadowTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

public class DivShadowTemplate {
    public static boolean a(Double v) { return false; }
    public static boolean b(Double v) { return false; }
    public static boolean c(Long v) { return false; }
    public static boolean d(Long v) { return false; }
}
