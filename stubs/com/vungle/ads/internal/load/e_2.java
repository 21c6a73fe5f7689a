// Stand-in for an obfuscated Vungle SDK asset download callback DispatchRunnable calls, plain.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.d_2;
import com.vungle.ads.internal.downloader.n_2;

public class e_2 {
    public static void a(n_2 request, h_2 loader, d_2 error) { }
}
