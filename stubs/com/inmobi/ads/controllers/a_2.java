// Stand-in for an obfuscated InMobi ad controller DispatchRunnable and DispatchTask's unreachable kinds 16-19 call, plain.
package com.inmobi.ads.controllers;

import callbacks.Action;
import callbacks.Callback;

public class a_2 {
    public static void a(a_2 self, Callback callback, Action action) { }

    public static void a(a_2 self, com.inmobi.media.sb_2 event) { }

    public static void a(a_2 self, org.json.JSONObject data) { }

    public static void a(android.content.Context context, a_2 self) { }

    public static class e {
        public static void a(com.inmobi.media.p7_2 config, a_2 self) { }
    }
}
