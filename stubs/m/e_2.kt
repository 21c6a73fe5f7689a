// Stand-in for an obfuscated custom-tabs callback holder that only androidx.activity.ValueSwitchRunnable's unreachable branch 2 calls.
package m

import android.os.Bundle

class e_2 {
    @JvmField val c = Callback()
    class Callback {
        fun onNavigationEvent(event: Int, extras: Bundle?) {}
    }
}
