// Stand-in for an obfuscated intent-result receiver that only androidx.activity.ValueSwitchRunnable's unreachable branch 6 calls.
package y1

import android.content.Intent

interface h_2 {
    fun a(code: Int, data: Intent?)
}
