// Stand-in for an obfuscated activity-result registry that only androidx.activity.ValueSwitchRunnable's unreachable branches 0-1 use.
package androidx.activity

import android.content.Intent

class j_2 {
    @JvmField val a = HashMap<Int, String>()
    @JvmField val d = ArrayList<String>()
    @JvmField val e = HashMap<String, Any?>()
    @JvmField val f = HashMap<String, Any?>()
    @JvmField val g = HashMap<String, Any?>()
    fun a(requestCode: Int, resultCode: Int, data: Intent?) {}
}
