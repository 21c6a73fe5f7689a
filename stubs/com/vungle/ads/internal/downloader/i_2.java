// Stand-in for an obfuscated Vungle SDK downloader type DispatchRunnable casts to.
package com.vungle.ads.internal.downloader;

public class i_2 {
}
