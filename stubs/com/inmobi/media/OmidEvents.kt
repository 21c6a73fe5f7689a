// Stand-ins for obfuscated InMobi OMID event types that only FailedLoadEvent's unreachable branch names.
package com.inmobi.media

class z8_2

object i9_2 {
    @JvmStatic
    fun a(config: com.inmobi.commons.core.configs.AdConfig.OmidConfig, code: Int, event: z8_2, extra: Int) {}
}
