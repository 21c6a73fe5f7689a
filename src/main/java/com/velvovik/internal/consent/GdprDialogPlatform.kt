/*
 * Provides a consent platform that shows its own bottom-sheet dialog. present closes any open
 * dialog, builds a new one through ConsentFactory or a direct ConsentBottomSheetDialog fallback,
 * binds its text, rows and buttons, and shows it. Button clicks become status 1 (accept) or 2
 * (exit), and reportStatus dismisses the dialog before passing any status to the flow. status
 * derives the starting state from privacy settings and stored IAB data without showing anything.
 */
package com.velvovik.internal.consent

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.sdk.openadsdk.component.reward.p_2
import com.velvovik.internal.services.ServiceLocator
import com.apps.update.software.update.apps.update.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import util.AdUtils

class GdprDialogPlatform : ConsentPlatform(), View.OnClickListener {
    var dialog: Dialog? = null

    /**
     * Dismissing here covers clicks and creation failures alike. The field keeps its reference
     * until the next present clears it.
     */
    override fun reportStatus(status: Int) {
        dialog?.dismiss()
        super.reportStatus(status)
    }

    override fun present(activity: Activity) {
        dialog?.dismiss()
        dialog = null

        // Any throwable from the reflective build, not only the declared exceptions, drops to
        // direct construction. If that also fails, status 10 is reported and present stops.
        val dialog: Dialog = try {
            ConsentFactory.createGdprDialog(activity)
        } catch (ignored: Throwable) {
            try {
                val sheetDialog = ConsentBottomSheetDialog(activity)
                sheetDialog.setCancelable(false)
                sheetDialog.dismissWithAnimation = true
                sheetDialog.setContentView(R.layout.cas_dialog_gdpr)
                sheetDialog.behavior.isHideable = false
                sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                sheetDialog
            } catch (error: Throwable) {
                Log.e(
                    "CAS.AI", "Create GDPR dialog failed: ${error.javaClass.name}",
                    error
                )
                reportStatus(10)
                return
            }
        }

        try {
            bindViews(dialog, activity)
            dialog.show()
            // The field is set only after show succeeds. Any failure in binding or showing leaves
            // it null and reports 10.
            this.dialog = dialog
        } catch (error: Throwable) {
            Log.e(
                "CAS.AI", "Create GDPR dialog failed: ${error.javaClass.name}",
                error
            )
            reportStatus(10)
        }
    }

    /**
     * Returns 5 when gdprStatus is 1. Unless already consented, it then returns 3 if IAB vendor
     * consents are stored, 4 when no CCPA flags or "ccpa" marker are set outside test mode, or a
     * non-zero saved gdpr. Every other case returns 0.
     */
    override val status: Int
        get() {
            val settings = ServiceLocator.privacySettings
            if (settings.gdprStatus == 1) return 5
            if (!consented) {
                when {
                    AdUtils.getDefaultPreferences().contains("IABTCF_VendorConsents") -> return 3
                    !settings.isCcpaFlagsSet && settings.ccpaString != "ccpa" && !ServiceLocator.testMode -> return 4
                    settings.gdpr != 0 -> return settings.gdpr
                }
            }
            return 0
        }

    /**
     * consent_content, consent_exit and consent_lock are skipped when missing. A missing
     * consent_accept fails the non-null Button assignment, and present reports that failure as 10.
     */
    fun bindViews(dialog: Dialog, context: Context) {
        val textView =
            dialog.findViewById<TextView>(R.id.consent_content)
        if (textView != null) {
            val htmlBuilder = StringBuilder()
            htmlBuilder.append(context.packageManager.getApplicationLabel(context.applicationInfo))
            htmlBuilder.append(" personalizes your advertising experience by showing you ads that our partners believe are more relevant and useful to you. Refer to our <a href=\"")
            val privacyUrl = privacyUrl
            // A null or empty privacyUrl falls back to the built-in policy link.
            htmlBuilder.append(
                if (privacyUrl == null || privacyUrl.length <= 0) "https://cas.ai/PrivacyPolicyCAS.html"
                else privacyUrl
            )
            htmlBuilder.append("\">Privacy Policy</a> for details.")
            val html = htmlBuilder.toString()
            // Below API 24, the single-argument Html.fromHtml is used. LinkMovementMethod makes
            // the anchor tappable.
            textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                p_2.g(html)
            } else {
                Html.fromHtml(html)
            }
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        val buttonAccept: Button =
            dialog.findViewById<Button>(R.id.consent_accept)
        buttonAccept.setOnClickListener(this)
        // A null tint list stops the theme from tinting the layout's button background.
        buttonAccept.backgroundTintList = null

        val buttonExit = dialog.findViewById<TextView>(R.id.consent_exit)
        if (buttonExit != null) {
            buttonExit.setOnClickListener(this)
            // The "ccpa" marker turns the exit label into a settings action. It also switches the
            // third row to wording about sale or sharing.
            if (ServiceLocator.privacySettings.ccpaString == "ccpa") {
                buttonExit.text = buttonExit.resources.getText(R.string.cas_goto_settings)
            }
        }

        val lockLayout =
            dialog.findViewById<LinearLayout>(R.id.consent_lock)
        if (lockLayout != null) {
            lockLayout.addView(createRow(context, R.drawable.ic_cas_allow, "You would like a personalized ad experience"))
            lockLayout.addView(createRow(context, R.drawable.ic_cas_heart, "You help to keep our content free for everyone"))
            if (ServiceLocator.privacySettings.ccpaString == "ccpa") {
                lockLayout.addView(
                    createRow(context, R.drawable.ic_cas_touch, "You authorize the sale or sharing of device information")
                )
            } else {
                lockLayout.addView(
                    createRow(context, R.drawable.ic_cas_touch, "You authorize the store or access to device information")
                )
            }
        }
    }

    /**
     * Clicks on any other view are ignored. Disabling the tapped button stops a second tap from
     * reporting again before the dialog closes.
     */
    override fun onClick(view: View?) {
        val status: Int
        when (view?.id) {
            R.id.consent_accept -> {
                status = 1
            }
            R.id.consent_exit -> {
                status = 2
            }
            else -> {
                return
            }
        }
        view!!.isEnabled = false
        reportStatus(status)
    }

    companion object {
        @JvmStatic
        fun createRow(context: Context, imageResource: Int, text: String?): TextView {
            val result = TextView(context)
            result.text = text
            result.setTextColor(Color.BLACK)
            val metrics = context.resources.displayMetrics
            // Converts 5 dp to pixels with rounding. At density 2.0, 5 × 2 + 0.5 = 10.5, which
            // truncates to 10 px.
            result.compoundDrawablePadding =
                (5 * metrics.density + 0.5f).toInt()
            result.setCompoundDrawablesRelativeWithIntrinsicBounds(imageResource, 0, 0, 0)
            return result
        }
    }
}
