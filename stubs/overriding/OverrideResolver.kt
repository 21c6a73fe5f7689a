// Stand-in for kotlin-reflect's override resolution utility.
package overriding

import descriptors.Declaration
import impl.OverrideCollector

class OverrideResolver {
    /**
     * Empty body, so the collector gets no overrides, unlike kotlin-reflect.
     */
    fun resolveOverrides(name: Any?, members: List<Declaration>, declared: List<Declaration>, owner: Any?, collector: OverrideCollector) {
    }

    companion object {
        @JvmField val DEFAULT = OverrideResolver()
    }
}
