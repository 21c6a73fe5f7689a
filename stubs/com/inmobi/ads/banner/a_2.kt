// Stand-in for an obfuscated InMobi banner event type that only DispatchTask's unreachable kind 23 names.
package com.inmobi.ads.banner

class a_2
