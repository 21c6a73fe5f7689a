// Stand-in for DivKit's DivTextRangeBorder: only the static validators that validators/* call, plain.
package com.yandex.div2;

public class DivTextRangeBorder {
    public static boolean a(Long value) { return false; }
    public static boolean b(Long value) { return false; }
}
