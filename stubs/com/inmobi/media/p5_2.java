// Stand-in for an obfuscated InMobi SDK class DispatchRunnable calls, plain.
package com.inmobi.media;

import android.content.Context;

public class p5_2 {
    public static void a(p5_2 self, la item, Context context) { }
}
