// Stand-in for DivKit's DivImageBackgroundTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

/**
 * Every validator here returns false for any value, unlike DivKit's.
 */
public class DivImageBackgroundTemplate {
    public static boolean a(List value) { return false; }
    public static boolean b(Double value) { return false; }
    public static boolean c(List value) { return false; }
    public static boolean d(Double value) { return false; }
}
