// Stand-in for the Chartboost SDK start callback; only an unreachable dispatcher branch names it.
package com.chartboost.sdk.callbacks

interface StartCallback
