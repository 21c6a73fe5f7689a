/*
 * Handles clicks on the check-apps screen, with the action chosen by mode. Mode 0 launches the
 * package, mode 1 opens an update dialog with a native ad, and any other value opens the package's
 * Play Store page.
 */
package app.launcher

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import ads.NativeAdLoader
import com.apps.update.software.update.apps.update.R
import com.apps.update.software.update.apps.update.activities.CheckAppsActivity
import com.facebook.shimmer.ShimmerFrameLayout

class CheckAppsClickListener(private val activity: CheckAppsActivity, private val packageName: String, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Null when the package has no launchable activity or is not installed, which
                // leads to the toast instead.
                val intent = activity.packageManager.getLaunchIntentForPackage(packageName)
                if (intent != null) {
                    activity.startActivity(intent)
                } else {
                    Toast.makeText(activity, "Cannot open this app", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                try {
                    val dialogBuilder = AlertDialog.Builder(activity)
                    val inflater = activity.layoutInflater
                    val dialogView = inflater.inflate(R.layout.dialog_update, null)
                    // btnCancel holds the view with id btnUpdate and btnOk the view with id
                    // btnCancel; the listeners below are attached through these variables, not by
                    // id name.
                    val btnCancel = dialogView.findViewById<AppCompatButton>(R.id.btnUpdate)
                    val btnOk = dialogView.findViewById<AppCompatButton>(R.id.btnCancel)
                    val tvUpdateSmall = dialogView.findViewById<AppCompatTextView>(R.id.tvUpdateSmall)
                    tvUpdateSmall.setText(activity.resources.getString(R.string.update_app_content))
                    dialogBuilder.setView(dialogView)
                    val dialog = dialogBuilder.create()
                    dialog.show()
                    // The dialog can be closed only through its buttons, since outside touches and
                    // the back key are both turned off.
                    dialog.setCanceledOnTouchOutside(false)
                    // The dialog has been created and shown by now, so its window exists for the
                    // !!.
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setCancelable(false)
                    val nativeAds = dialogView.findViewById<FrameLayout>(R.id.smallAdFrame)
                    val shimmerEffect = dialogView.findViewById<ShimmerFrameLayout>(R.id.smallShimmerSmall)
                    NativeAdLoader.showNativeAd(activity, nativeAds, shimmerEffect)
                    btnCancel.setOnClickListener(com.applovin.impl.adview.activity.b.SwitchClickListener(activity, packageName, dialog, 1))
                    btnOk.setOnClickListener(DismissClickListener(dialog, 0))
                } catch (e: Exception) {
                    // A failure while building the dialog is only printed; if it happens after
                    // show(), the dialog stays up without its button listeners.
                    e.printStackTrace()
                }

            }
            else -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
