// Stand-in for an obfuscated ExoPlayer media-source type named only by an unreachable branch.
package com.applovin.exoplayer2.h

class ad_2
