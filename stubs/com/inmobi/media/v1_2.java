// Stand-in for an obfuscated InMobi SDK view snapshot helper DispatchRunnable calls, plain.
package com.inmobi.media;

import android.graphics.Canvas;
import android.view.View;
import java.util.concurrent.CountDownLatch;

public class v1_2 {
    public static void a(View view, Canvas canvas, CountDownLatch latch) { }
}
