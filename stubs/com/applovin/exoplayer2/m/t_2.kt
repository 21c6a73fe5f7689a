// Stand-in for the app's consent-flow dismiss listener as the mediation SDK holds it.
package com.applovin.exoplayer2.m

class t_2(val kind: Int)
