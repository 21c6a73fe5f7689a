/*
 * Builds a permission request Intent that carries the requested names, answers at once when
 * nothing needs to be asked, and otherwise turns the returned Intent into a map from each name to
 * whether it was granted.
 */
package app.result.contract

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import app.adapter.MultiTypeHolder

/**
 * Requests several runtime permissions at once and reports which were granted.
 */
class RequestMultiplePermissionsContract : ActivityResultContract<Array<String>, Map<String, Boolean>>() {

    override fun createIntent(context: ComponentActivity, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(
        context: ComponentActivity, input: Array<String>
    ): MultiTypeHolder? {
        // An empty array returns an empty map straight away, so nothing has to be launched for an
        // empty request.
        if (input.isEmpty()) return MultiTypeHolder(emptyMap<String, Boolean>(), 1)
        val allGranted = input.all { permission ->
            ContextCompat.checkSelfPermission(
                context,
                permission) == PackageManager.PERMISSION_GRANTED
        }
        // A single permission that is not yet granted makes the result null, and createIntent then
        // asks for the whole array again, granted ones included. When all are granted, each name
        // maps to true.
        return if (allGranted) MultiTypeHolder(input.associateWith { true }, 1) else null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        if (intent == null) return emptyMap()
        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        // Each grant code becomes true only if it equals PERMISSION_GRANTED, and codes are paired
        // with names by index. zip stops at the shorter array, so names [A, B] with one granted
        // code give {A=true}. A repeated name keeps its last value.
        return if (grantResults == null || permissions == null) emptyMap()
        else grantResults.map { it == PackageManager.PERMISSION_GRANTED }
            .run { permissions.toList().zip(this) }
            .run { toMap() }
    }
}
