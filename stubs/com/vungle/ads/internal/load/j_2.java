// Stand-in for an obfuscated Vungle SDK loader type DispatchRunnable casts to.
package com.vungle.ads.internal.load;

public class j_2 {
}
