// Stand-in for DivKit's DivTextRangeBorderTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

public class DivTextRangeBorderTemplate {
    public static boolean a(Long value) { return false; }
    public static boolean b(Long value) { return false; }
}
