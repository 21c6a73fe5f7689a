// Stand-in for an obfuscated ironSource ad-unit event sender tracking/EventTracker calls, plain.
package com.ironsource.mediationsdk.adunit.events;

import java.util.HashMap;

public class d_2 {
    public void a(b_2 event, HashMap data, long time) { }
}
