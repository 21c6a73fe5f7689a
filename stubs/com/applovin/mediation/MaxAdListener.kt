// Stand-in for the AppLovin MAX ad listener interface; only unreachable log outlines name it.
package com.applovin.mediation

interface MaxAdListener
