// Stand-in for an obfuscated Vungle SDK util class DispatchRunnable calls, plain.
package com.vungle.ads.internal.util;

import callbacks.Action;

public class q_2 {
    public static void a(String value, q_2 self, Action action) { }
}
