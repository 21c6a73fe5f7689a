// Stand-in for DivKit's IntegerVariable: only the static validators that validators/* call, plain.
package com.yandex.div2;

public class IntegerVariable {
    public static boolean a(String value) { return false; }
    public static boolean b(String value) { return false; }
}
