// Stand-in for Glide's attribute-strategy key pool (reuses size/config keys that are offered back).
package pools

import recycle.SizeConfigKey
import java.util.ArrayDeque

class SizeKeyPool(private val kind: Int) {
    private val free = ArrayDeque<SizeConfigKey>()

    fun nextKey(): Any = free.poll() ?: SizeConfigKey(this)

    fun offer(key: SizeConfigKey) {
        if (free.size < 20) free.offer(key)
    }
}
