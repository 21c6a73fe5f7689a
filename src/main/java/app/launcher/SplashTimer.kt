/*
 * Counts down the splash screen, updating a progress bar and a percentage label each second, then
 * opens MainActivity if the terms were accepted, otherwise TermsActivity.
 */
package app.launcher

import android.content.Intent
import android.os.CountDownTimer
import com.apps.update.software.update.apps.update.activities.MainActivity
import com.apps.update.software.update.apps.update.activities.SplashActivity
import com.apps.update.software.update.apps.update.activities.TermsActivity

class SplashTimer(
    private val totalMillis: Long,
    private val activity: SplashActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        // TermsClickListener stores "opened" under the package name; the match is case-sensitive.
        if (activity.adHelper!!.sharedPreferences.getString(activity.application.packageName, "")
                .equals("opened", false)
        ) {
            activity.startActivity(
                Intent(
                    activity,
                    MainActivity::class.java
                )
            )
        } else activity.startActivity(
            Intent(
                activity,
                TermsActivity::class.java
            )
        )
    }

    override fun onTick(millisUntilFinished: Long) {
        // The percentage uses totalMillis, not the timer's own length: with 5000 and 3000 ms left,
        // (5000 - 3000) / 5000 * 100 = 40.
        val totalProgress = ((totalMillis - millisUntilFinished).toFloat() / totalMillis * 100).toInt()
        activity.binding.progressBar.progress = totalProgress
        activity.binding.progressText.text = "$totalProgress%"
    }
}
