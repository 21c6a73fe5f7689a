// Stand-in for InMobi's ad config holder; its OMID config only appears in FailedLoadEvent's unreachable branch.
package com.inmobi.commons.core.configs

class AdConfig {
    class OmidConfig
}
