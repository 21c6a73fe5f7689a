// Stand-in for DivKit's DivDownloadCallbacksTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

/**
 * This validator returns false for any value, unlike DivKit's, which accepts values meeting its
 * rule.
 */
public class DivDownloadCallbacksTemplate {
    public static boolean c(List value) { return false; }
}
