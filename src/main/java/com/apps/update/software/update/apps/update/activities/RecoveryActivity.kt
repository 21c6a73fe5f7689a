/*
 * Shows a screen that starts AsyncLoadTask with index 1, both on creation and on every resume. It
 * also loads a banner ad whose container is hidden or shown through two callbacks.
 */
package com.apps.update.software.update.apps.update.activities

import pf.AdUnitProvider
import ads.NativeAdLoader
import android.os.Bundle
import android.view.View
import app.launcher.AsyncLoadTask
import app.launcher.BaseActivity
import app.models.FileItem
import d3.IncludedLayoutBinding

class RecoveryActivity : BaseActivity() {

    lateinit var binding: IncludedLayoutBinding
    var modelList: MutableList<FileItem> = ArrayList()

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IncludedLayoutBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        // onResume always follows onCreate, so on first open the task is started here and then
        // again in onResume.
        val asyncLoad = AsyncLoadTask(this@RecoveryActivity, 1)
        asyncLoad.execute()

        binding.backButton.setOnClickListener(View.OnClickListener { onBackPressed() })
        loadBannerAdWithRefresh()

    }

    fun loadBannerAdWithRefresh() {
        // The first callback hides the banner layout and the second shows it; showBannerAd decides
        // which event calls each.
        NativeAdLoader.showBannerAd(
            this@RecoveryActivity,
            binding.include.bannerLayout,
            AdUnitProvider.bannerAdUnitId(),
            {
                binding.include.bannerLayout.visibility = View.GONE
            },
            {
                binding.include.bannerLayout.visibility = View.VISIBLE
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Starts a new task each time the screen returns to the foreground, so the loaded data is
        // rebuilt on every resume.
        val asyncLoad = AsyncLoadTask(this@RecoveryActivity, 1)
        asyncLoad.execute()
    }
}
