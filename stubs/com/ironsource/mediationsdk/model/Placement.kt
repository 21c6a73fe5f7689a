// Stand-in for IronSource's placement type (only named in MediationAgent's listener overloads).
package com.ironsource.mediationsdk.model

class Placement
