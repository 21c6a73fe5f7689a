// Stand-in for an obfuscated InMobi SDK unified-id callback helper DispatchRunnable calls, plain.
package com.inmobi.media;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import org.json.JSONObject;

public class gc_2 {
    public static void b(InMobiUnifiedIdInterface listener, JSONObject ids, Error error) { }
}
