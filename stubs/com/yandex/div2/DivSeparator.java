// Stand-in for DivKit's DivSeparator: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivSeparator {
    public static boolean a(Long v) { return false; }
    public static boolean d(List v) { return false; }
    public static boolean e(List v) { return false; }
    public static boolean f(List v) { return false; }
    public static boolean g(String v) { return false; }
    public static boolean h(Double v) { return false; }
    public static boolean j(List v) { return false; }
    public static boolean m(Long v) { return false; }
    public static boolean o(Double v) { return false; }
}
