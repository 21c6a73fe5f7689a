/*
 * Hosts the app's tab navigation. onCreate inflates the layout, writes a flag into preferences,
 * configures a progress dialog, runs AsyncLoadTask when the flag matches, starts
 * AppsRecoveryService, wires the three tab listeners and takes the NavController from the
 * NavHostFragment. applyTextStyles puts the tab bar back to its first-tab highlight. onBackPressed
 * uses navControllerHome, which onCreate must have set, to choose what back does: on the home flow
 * it shows an exit dialog, on settings or history it returns home and resets the tabs, and
 * anywhere else it uses the default behavior.
 */
package com.apps.update.software.update.apps.update.activities

import ads.NativeAdLoader
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.NavHostFragment
import bindings.MainActivityBinding
import com.apps.update.software.update.apps.update.R
import com.apps.update.software.update.apps.update.services_receivers.AppsRecoveryService
import com.facebook.shimmer.ShimmerFrameLayout
import app.launcher.AsyncLoadTask
import app.launcher.BaseActivity
import app.launcher.DismissClickListener
import app.launcher.ExitDialogListener
import app.launcher.NavigationClickListener
import app.models.FileItem
import f3.PreferencesManager

class MainActivity : BaseActivity() {

    lateinit var binding: MainActivityBinding
    lateinit var prefs: PreferencesManager
    var items: ArrayList<FileItem>? = null
    /**
     * Set up in onCreate as an indeterminate dialog that neither an outside touch nor the back key
     * can dismiss.
     */
    var progressDialog: ProgressDialog? = null
    var pendingItems: List<*>? = null

    companion object {
        const val defaultIndex = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        prefs = PreferencesManager(this)
        // The value stored under "apps" is the one the check in the try block compares against,
        // ignoring case.
        prefs.editor.putString("apps", "open_onced")
        prefs.editor.commit()
        prefs.editor.apply()
        progressDialog = ProgressDialog(this, R.style.AppCompatAlertDialogStyle)
        progressDialog!!.setMessage(getString(R.string.loading))
        progressDialog!!.setTitle(getString(R.string.app_name))
        progressDialog!!.setCanceledOnTouchOutside(false)
        progressDialog!!.setCancelable(false)
        progressDialog!!.isIndeterminate = true

        try {
            // When the key is absent the default "" does not match, so only the else branch runs,
            // and it just logs.
            if (prefs.sharedPreferences.getString("apps", "").equals("open_onced", ignoreCase = true)){
                // Index 0 is passed here, while RecoveryActivity passes 1 to the same task.
                AsyncLoadTask(this@MainActivity, defaultIndex).execute()
            } else{
                Log.e("done", "Done")
            }

            // Runs on every creation of the activity, including recreation, so the service can
            // receive repeated start requests.
            startService(Intent(this, AppsRecoveryService::class.java))

            // The med font is passed as boldFont and the regular font as regularFont.
            setupClickListeners(
                ResourcesCompat.getFont(this, R.font.med),
                ResourcesCompat.getFont(this, R.font.regular)
            )

            // The !! throws if the container holds no NavHostFragment; the catch below absorbs
            // that, and navControllerHome is then never assigned.
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment?
            navControllerHome = navHostFragment?.navController!!
        } catch (exception: Exception) {
            // startup failures are ignored
        }
    }

    fun setupClickListeners(
        boldFont: Typeface?,
        regularFont: Typeface?) {

        applyTextStyles(boldFont, regularFont)

        // The last argument is 2 for history, 0 for home and 1 for settings. History gets the
        // fonts in bold, regular order, while the other two tabs get them as regular, bold.
        binding.historyTab.setOnClickListener(
            NavigationClickListener(
                this, boldFont, regularFont, 2
            ))

        binding.homeTab.setOnClickListener(
            NavigationClickListener(
                this, regularFont, boldFont,
                0))

        binding.settingsTab.setOnClickListener(
            NavigationClickListener(
                this, regularFont, boldFont,
                1))
    }

    /**
     * Makes the apps tab blue and bold with its indicator visible, and the other two tabs black
     * and regular with their indicators gone. It runs at startup and whenever back returns to
     * home, so the highlight matches the home destination.
     */
    fun applyTextStyles(boldFont: Typeface?, regularFont: Typeface?) {
        binding.appsTabText.setTextColor(ContextCompat.getColor(this, R.color.blue))

        binding.updatesTabText.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.black
            ))

        binding.homeTabText.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.black
            ))

        binding.appsTabText.typeface = boldFont
        binding.updatesTabText.typeface = regularFont
        binding.homeTabText.typeface = regularFont

        binding.appsIndicator.visibility = View.VISIBLE
        binding.updatesIndicator.visibility = View.GONE
        binding.homeIndicator.visibility = View.GONE
    }

    override fun onBackPressed() {

        val boldFont = ResourcesCompat.getFont(
            this, R.font.med)
        val regularFont = ResourcesCompat.getFont(
            this, R.font.regular)

        val navId = navControllerHome.currentDestination!!.id
        // On the home flow, back never finishes the activity directly; leaving goes through the
        // dialog's yes button.
        if (navId == R.id.homeFragmentFlow) {

            try {
                val dialog: AlertDialog
                val alertDialog = AlertDialog.Builder(this)
                val dialogView = layoutInflater.inflate(R.layout.exit_dialog, null)
                val exitYesBtn = dialogView.findViewById<AppCompatButton>(R.id.exit_yes_btn)
                val exitNoBtn = dialogView.findViewById<AppCompatButton>(R.id.exit_no_btn)
                val explain = dialogView.findViewById<AppCompatTextView>(R.id.explain)
                explain.text = getString(R.string.exit)
                alertDialog.setView(dialogView)
                dialog = alertDialog.create()
                dialog.show()
                dialog.setCanceledOnTouchOutside(false)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // With cancel turned off, neither back nor an outside touch closes the dialog, so
                // it ends through the listeners on its buttons.
                dialog.setCancelable(false)

                val nativeAds = dialogView.findViewById<FrameLayout>(R.id.include2)
                val shimmerEffect = dialogView.findViewById<ShimmerFrameLayout>(
                    R.id.shimmer_effect
                )
                NativeAdLoader.showNativeAd(
                    this,
                    nativeAds,
                    shimmerEffect
                )

                exitYesBtn.setOnClickListener(ExitDialogListener(0, dialog, this))
                exitNoBtn.setOnClickListener(
                    DismissClickListener(dialog, 1))

            }catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Settings and history both go back to home and then re-highlight the first tab,
            // because navigateTo alone leaves the tab styling unchanged.
            if (navId == R.id.settingsFragment) {
                navigateTo(R.id.homeFragmentFlow)
                applyTextStyles(boldFont, regularFont)
            } else if (navId == R.id.historyFragment) {
                navigateTo(R.id.homeFragmentFlow)
                applyTextStyles(boldFont, regularFont)
            } else {
                // Every other destination falls through to the default back handling.
                super.onBackPressed()
            }
        }
    }

}
