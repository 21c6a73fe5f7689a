// Stand-in for DivKit's DivAspectTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

public class DivAspectTemplate {
    /**
     * Both reject any value, unlike DivKit's range checks.
     */
    public static boolean a(Double value) { return false; }
    public static boolean b(Double value) { return false; }
}
