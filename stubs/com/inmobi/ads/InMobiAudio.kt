// Stand-ins for InMobi SDK classes that only unreachable AdapterTask branches call.
package com.inmobi.ads

class InMobiAudio {
    companion object {
        @JvmStatic
        fun a(audio: InMobiAudio) {
        }
    }
}
