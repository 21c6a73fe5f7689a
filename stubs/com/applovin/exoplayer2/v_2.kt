// Stand-in for an obfuscated ExoPlayer (AppLovin-repackaged) format class; only an unreachable comparator branch uses it.
package com.applovin.exoplayer2

class v_2
