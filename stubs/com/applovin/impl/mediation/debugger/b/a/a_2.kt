// Stand-in for the AppLovin mediation debugger's network data type, named only by an unreachable branch.
package com.applovin.impl.mediation.debugger.b.a

class a_2
