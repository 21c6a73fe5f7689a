// Stand-in for an obfuscated ExoPlayer DRM callback that only an unreachable AdapterTask branch calls.
package com.google.android.exoplayer2.drm

class a_2 {
    fun a(error: Any?) {
    }
}
