// Stand-in for DivKit's DivContainerTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

/**
 * This validator returns false for any value, unlike DivKit's, which accepts values meeting its
 * rule.
 */
public class DivContainerTemplate {
    public static boolean u(List value) { return false; }
}
