// Stand-in for DivKit's NumberVariable: only the static validators that validators/* call, plain.
package com.yandex.div2;

public class NumberVariable {
    public static boolean a(String value) { return false; }
    public static boolean b(String value) { return false; }
}
