// Stand-in for the Chartboost SDK start error; only an unreachable dispatcher branch names it.
package com.chartboost.sdk.events

class StartError
