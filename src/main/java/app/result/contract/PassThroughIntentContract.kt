/*
 * Passes the given Intent through unchanged to be launched, and wraps the returned result code and
 * Intent as they are in an ActivityResult.
 */
package app.result.contract

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

class PassThroughIntentContract: ActivityResultContract<Intent,  ActivityResult>() {

    override fun createIntent(context: ComponentActivity, input: Intent) = input
    override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
}
