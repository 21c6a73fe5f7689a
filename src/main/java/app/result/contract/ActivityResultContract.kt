package app.result.contract

import android.content.Intent
import androidx.activity.ComponentActivity
import app.adapter.MultiTypeHolder

/**
 * Subclasses turn an input into a launch Intent, and turn the returned code and Intent into an
 * output.
 */
abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: ComponentActivity, input: I): Intent
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Gives the result right away when no Activity has to be launched for it.
     * Returns null when the Activity is still needed.
     */
    open fun getSynchronousResult(
        context: ComponentActivity,
        input: I
    ): MultiTypeHolder? = null

}
