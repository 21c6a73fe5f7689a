// Stand-in for InMobi's ad meta info type that only DispatchTask's unreachable kind 22 names.
package com.inmobi.ads

class AdMetaInfo
