// Stand-in for an obfuscated InMobi SDK class that DispatchRunnable and DispatchTask's unreachable else-branch cast to.
package com.inmobi.media;

public class la {
    public static void a(la self, String message) { }
}
