// Stand-in for the Vungle SDK banner listener (obfuscated name).
package com.vungle.ads;

public interface m0_2 extends BaseAdListener {
}
