// Stand-in for DivKit's DivBlurTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

public class DivBlurTemplate {
    /**
     * Both reject any value, unlike DivKit's range checks.
     */
    public static boolean a(Long value) { return false; }
    public static boolean b(Long value) { return false; }
}
