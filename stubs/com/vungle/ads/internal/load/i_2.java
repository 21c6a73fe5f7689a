// Stand-in for an obfuscated Vungle SDK loader callbacks DispatchRunnable calls, plain.
package com.vungle.ads.internal.load;

import requests.RequestInfo;

public class i_2 {
    public static void b(j_2 loader, Throwable error, RequestInfo request) { }

    public static void a(j_2 loader, RequestInfo request, com.vungle.ads.internal.network.j_2 response) { }
}
