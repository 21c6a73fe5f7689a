// Stand-in for IronSource's ad info type (only named in MediationAgent's listener overloads).
package com.ironsource.mediationsdk.adunit.adapter.utility

class AdInfo
