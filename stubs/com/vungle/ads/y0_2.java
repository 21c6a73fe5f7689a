// Stand-in for a Vungle SDK exception type (obfuscated name); only a throws clause names it.
package com.vungle.ads;

public class y0_2 extends Exception {
}
