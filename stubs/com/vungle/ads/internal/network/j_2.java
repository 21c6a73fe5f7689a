// Stand-in for an obfuscated Vungle SDK network response type DispatchRunnable casts to.
package com.vungle.ads.internal.network;

public class j_2 {
}
