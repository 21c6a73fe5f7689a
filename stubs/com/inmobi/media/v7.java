// Stand-in for an obfuscated InMobi SDK class DispatchRunnable, WeakTask and ExitDialogListener's unreachable branches call, plain.
package com.inmobi.media;

import android.view.ViewGroup;

public class v7 {
    public static void a(v7 self, d8_2 item, ViewGroup parent) { }

    public static void a(v7 self, j7_2 event, android.view.View view) { }

    public static void a(java.lang.ref.WeakReference<?> ref) { }

    public static void b(java.lang.ref.WeakReference<?> ref) { }
}
