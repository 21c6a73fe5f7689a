// Stand-in for an obfuscated Vungle SDK downloader DispatchRunnable calls, plain.
package com.vungle.ads.internal.downloader;

public class l_2 {
    public static void a(l_2 self, n_2 request, i_2 listener) { }
}
