/*
 * Shows a usage-statistics screen for one reporting period, chosen by the launching intent.
 * onCreate inflates the included layout and starts a native ad. It wires the back button and then
 * reads the DURATION extra. It asks the shared UsageTracker to load stats for a matching period
 * index, with this activity as the UsageStatsListener. After each request it replaces
 * UsageTracker.instance with a new tracker and sets the period's title and report text.
 */
package com.apps.update.software.update.apps.update.activities

import android.os.Bundle
import android.view.View
import com.apps.update.software.update.apps.update.R
import d3.IncludedLayoutBinding
import usage.UsageStatsListener
import usage.UsageTracker
import ads.NativeAdLoader
import app.launcher.BaseActivity

class UsageActivity : BaseActivity(), UsageStatsListener {
    lateinit var binding: IncludedLayoutBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = IncludedLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The loading view is hidden and the list shown at once, before any stats request is made.
        binding.loading.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE


        // Show Native Ad in Activity
        NativeAdLoader.showNativeAd(
            this,
            binding.adLayout,
            binding.shimmer,
        )
        binding.backButton.setOnClickListener(View.OnClickListener {
            finish()
        })

        // This throws if the activity starts with no extras at all; a missing DURATION key yields
        // 0, which matches no branch, so nothing loads and the titles stay as laid out.
        val param = intent.extras!!.getInt("DURATION")

        // DURATION 1 to 4 maps to period index DEFAULT_VALUE (0) through 3; for example, DURATION
        // 3 loads index 2 and shows the weekly texts.
        when (param) {
            1 -> {
                UsageTracker.obtain().loadUsageStats(this, arrayOf(DEFAULT_VALUE))
                UsageTracker.instance = UsageTracker()

                binding.titleText.setText(getString(R.string.today))
                binding.detailText.setText(getString(R.string.today_report))
            }

            2 -> {
                UsageTracker.obtain().loadUsageStats(this, arrayOf(1))
                UsageTracker.instance = UsageTracker()

                binding.titleText.setText(getString(R.string.yesterday))
                binding.detailText.setText(getString(R.string.yesterday_report))
            }

            3 -> {
                UsageTracker.obtain().loadUsageStats(this, arrayOf(2))
                UsageTracker.instance = UsageTracker()

                binding.titleText.setText(getString(R.string.weekly))
                binding.detailText.setText(getString(R.string.weekly_report))
            }

            4 -> {
                UsageTracker.obtain().loadUsageStats(this, arrayOf(3))
                UsageTracker.instance = UsageTracker()

                binding.titleText.setText(getString(R.string.monthly))
                binding.detailText.setText(getString(R.string.monthly_report))
            }

        }
    }
}
