// Stand-in for an obfuscated InMobi SDK class app/dispatch/DispatchRunnable casts to.
package com.inmobi.media;

public class d2_2 {
}
