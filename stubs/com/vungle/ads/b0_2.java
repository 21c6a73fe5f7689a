// Stand-in for the Vungle SDK banner sizes (obfuscated name).
package com.vungle.ads;

public enum b0_2 { BANNER, BANNER_LEADERBOARD, VUNGLE_MREC }
