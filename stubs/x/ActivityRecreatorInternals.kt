// Stand-ins for core's obfuscated ActivityRecreator reflection holders; SwitchRunnable kind 4 reads them only below API 28.
package x

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

object k_2 {
    @JvmField
    val f: Method? = null

    @JvmField
    val e: Any? = null

    @JvmField
    val d: Any? = null

    /**
     * This stub neither calls setAccessible nor catches failure, unlike core, which makes the
     * field accessible and gives null if lookup fails.
     */
    @JvmField
    val c: Field = Activity::class.java.getDeclaredField("mToken")

    @JvmField
    val b: Field = Activity::class.java.getDeclaredField("mMainThread")

    @JvmField
    val g: Handler = Handler(Looper.getMainLooper())
}

class j_2(activity: Activity) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
