// Stand-in for an obfuscated ExoPlayer format type named only by an unreachable branch.
package com.applovin.exoplayer2.j

class h_2
