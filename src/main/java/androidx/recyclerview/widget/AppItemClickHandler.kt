package androidx.recyclerview.widget

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.models.AppsModel
import app.models.FileItem
import com.applovin.impl.adview.activity.b.SwitchClickListener
import com.apps.update.software.update.apps.update.R
import com.apps.update.software.update.apps.update.activities.CheckAppsActivity
import com.apps.update.software.update.apps.update.usage_classes.AppData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * What a tapped row of an app list opens; target is the screen, key the list:
 * 0 user/system apps and 2 scan results open CheckAppsActivity for the app, 1 a removed app opens
 * its store page to install it again, 3 a used app is launched, 4 the uninstall list asks to
 * uninstall it.
 */
class AppItemClickHandler(private val target: Any, private val key: Int) {

    /**
     * item must be the model type for this key, or the cast throws. target must be a Context for
     * keys 0 to 3 and a Fragment for any other key.
     */
    fun onItemClick(item: Any?) {
        when (key) {
            0, 2 -> {
                val context = target as Context
                val app = item as AppsModel
                context.startActivity(
                    Intent(context, CheckAppsActivity::class.java)
                        .putExtra("appsName", app.appName)
                        .putExtra("appsVersion", app.appVersion)
                        .putExtra("appsSize", app.appSize)
                        .putExtra("appsPackage", app.appPackage)
                        .putExtra("appsDate", installDate(context, app.appPackage))
                )
            }
            1 -> {
                val context = target as Context
                val app = item as FileItem
                // The package name is stored in FileItem.description, so it becomes the id of the
                // store link.
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.description))
                )
            }
            3 -> {
                val context = target as Context
                val app = item as AppData
                // This is null when the package has no launcher activity or is no longer
                // installed. In that case a toast is shown instead of starting anything.
                val launch = context.packageManager.getLaunchIntentForPackage(app.packageName)
                if (launch != null) context.startActivity(launch)
                else Toast.makeText(context, "Cannot open this app", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val fragment = target as Fragment
                val app = item as AppsModel
                val dialog = AlertDialog.Builder(fragment.requireActivity())
                    .setMessage(fragment.getString(R.string.uninstall_app, app.appName))
                    .setPositiveButton(R.string.uninstall, null)
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                // Buttons exist only once the dialog is shown, so the listener is set after
                // show(). It replaces the default handler, which would dismiss the dialog, so the
                // listener receives the dialog and decides when it closes.
                dialog.show()
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(SwitchClickListener(fragment, app, dialog, 2))
            }
        }
    }

    /** Last update date of the installed package, in the pattern the store check compares with. */
    private fun installDate(context: Context, packageName: String?): String = try {
        // A null package is looked up as "", which throws NameNotFoundException and gives "".
        // Locale.ENGLISH keeps the month names the same whatever the device locale is.
        val info = context.packageManager.getPackageInfo(packageName ?: "", 0)
        SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH).format(Date(info.lastUpdateTime))
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
