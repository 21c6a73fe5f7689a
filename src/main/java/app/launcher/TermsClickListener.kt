/*
 * Handles the terms screen's buttons: type 0 records acceptance and opens MainActivity, while any
 * other type finishes this activity and those below it with the same affinity.
 */
package app.launcher

import android.content.Intent
import android.view.View
import com.apps.update.software.update.apps.update.activities.MainActivity
import com.apps.update.software.update.apps.update.activities.TermsActivity

class TermsClickListener(private val activity: TermsActivity, private val type: Int) : View.OnClickListener {
    companion object {
        const val initialCount = 0
    }
    override fun onClick(v: View?) {

        when (type) {
            initialCount -> {
                activity.apply {
                    adHelper!!.run {
                        // SplashTimer checks this same key and value, so later launches skip the
                        // terms screen.
                        editor.putString(activity.application.packageName, "opened")
                        // commit writes synchronously before the switch; the apply after it queues
                        // another write of the already saved state.
                        editor.commit()
                        editor.apply()
                    }
                    startActivity(Intent(activity, MainActivity::class.java))
                }
            }
            else -> activity.finishAffinity()
        }
    }
}
