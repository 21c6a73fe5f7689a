// Stand-in for an obfuscated Yandex Mobile Ads ExoPlayer DRM event dispatcher and its nested listener relay DispatchRunnable calls, plain.
package com.monetization.ads.exo.drm;

public class f_2 {
    public static class a_2 {
        public static void f(a_2 self, f_2 listener, Exception error) { }

        public static void e(a_2 self, f_2 listener, int state) { }
    }
}
