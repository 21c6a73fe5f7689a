/*
 * Handles the two buttons of the usage access dialog, storing the choice under the USAGE
 * preference before the dialog closes. Kind 0 stores true and opens the system usage access
 * settings. Any other kind stores false and opens nothing.
 */
package app.ui.action

import android.app.AlertDialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.apps.update.software.update.apps.update.fragments.main.UsageFragment

class UsageDialogClickListener(
    private val fragment: UsageFragment,
    private val dialog: AlertDialog,
    private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val prefs = fragment.prefClass
                val editor = prefs.sharedPreferences.edit()
                // The new editor is put on prefClass before commit is called through it, so commit
                // acts on the same editor that holds the put. commit writes synchronously before
                // the settings screen starts.
                prefs.editor = editor
                editor.putBoolean("USAGE", true)
                prefs.editor.commit()
                fragment.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                dialog.dismiss()
                dialog.cancel()
            }
            else -> {
                val prefs = fragment.prefClass
                val editor = prefs.sharedPreferences.edit()
                prefs.editor = editor
                editor.putBoolean("USAGE", false)
                prefs.editor.commit()
                dialog.dismiss()
                dialog.cancel()
            }
        }
    }
}
