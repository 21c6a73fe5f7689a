// Stand-in for an obfuscated InMobi ad controller that DispatchRunnable and DispatchTask's unreachable kinds 21-25 call, plain.
package com.inmobi.ads.controllers;

import com.inmobi.ads.InMobiAdRequestStatus;

public class e_2 {
    public static void x(a_2 controller, e_2 self, InMobiAdRequestStatus status) { }

    public static void q(e_2 self, byte[] data) { }

    public static void o(e_2 self, com.inmobi.ads.AdMetaInfo info) { }

    public static void n(e_2 self, com.inmobi.ads.banner.a_2 event) { }

    public static void u(e_2 self, com.inmobi.media.sb_2 event) { }

    public static void m(e_2 self, String message) { }
}
