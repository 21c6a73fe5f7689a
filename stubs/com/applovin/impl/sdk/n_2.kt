// Stand-in for the obfuscated AppLovin SDK instance class; only unreachable branches name it.
package com.applovin.impl.sdk

class n_2
