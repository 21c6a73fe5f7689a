/*
 * Sends a tapped list position to its screen, with kind choosing the menu. Kind 0 is the main tab
 * menu, kind 1 is a second MainFragment menu, and any other kind is the usage menu. The fragment
 * is cast to MainFragment or UsageFragment according to kind, so pairing a kind with the wrong
 * fragment type throws ClassCastException. Every entry except the system update one goes through
 * showInterstitial or the usage dialog. Positions without a branch do nothing.
 */
package app.ui.action

import ads.NativeAdLoader
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import callback.ItemClickCallback
import com.apps.update.software.update.apps.update.fragments.main.MainFragment
import com.apps.update.software.update.apps.update.fragments.main.UsageFragment

class MenuClickCallback(private val fragment: Fragment, private val kind: Int) : ItemClickCallback {
    override fun onResult(position: Int) {
        when (kind) {
            0 -> {
                when (position) {
                    // If nothing handles the system update settings action, the tap does nothing.
                    0 -> {
                        try {
                            (fragment as MainFragment).startActivity(Intent("android.settings.SYSTEM_UPDATE_SETTINGS"))
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                    1 -> {
                        val mainFragment = fragment as MainFragment
                        // MainFragmentAction kind 3 opens device info, which matches the second
                        // item that MainClickListener puts in this menu.
                        NativeAdLoader.adManager.showInterstitial(mainFragment.requireActivity(), MainFragmentAction(mainFragment, 3))
                    }
                }
            }
            1 -> {
                // Positions 0 to 2 map to MainFragmentAction kinds 4 to 6: recovery, AppsActivity
                // with APPS 1, and AppsActivity with APPS 2 through that class's else branch.
                when (position) {
                    0 -> {
                        val mainFragment = fragment as MainFragment
                        NativeAdLoader.adManager.showInterstitial(mainFragment.requireActivity(), MainFragmentAction(mainFragment, 4))
                    }
                    1 -> {
                        val mainFragment = fragment as MainFragment
                        NativeAdLoader.adManager.showInterstitial(mainFragment.requireActivity(), MainFragmentAction(mainFragment, 5))
                    }
                    2 -> {
                        val mainFragment = fragment as MainFragment
                        NativeAdLoader.adManager.showInterstitial(mainFragment.requireActivity(), MainFragmentAction(mainFragment, 6))
                    }
                }
            }
            else -> {
                val usageFragment = fragment as UsageFragment
                val appUsageUtil =
                    usageFragment.requireActivity().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                // Usage stats of the last ten seconds decide whether the usage screen opens
                val currentTimeMillis = System.currentTimeMillis()
                // The query runs on every tap, before the position is checked, so a position
                // without a branch still queries. A null or empty list sends each handled position
                // to showAdDialog instead of the usage screen.
                val stats: List<UsageStats>? =
                    appUsageUtil.queryUsageStats(
                        UsageStatsManager.INTERVAL_BEST, currentTimeMillis - 10000,
                        currentTimeMillis
                    )
                // Position p passes UsageDurationAction kind p, so position 3 gives kind 3 and
                // then DURATION 4.
                when (position) {
                    0 -> {
                        if (!stats.isNullOrEmpty()) {
                            NativeAdLoader.adManager.showInterstitial(usageFragment.requireActivity(), UsageDurationAction(usageFragment, 0))
                        } else {
                            usageFragment.showAdDialog()
                        }
                    }
                    1 -> {
                        if (!stats.isNullOrEmpty()) {
                            NativeAdLoader.adManager.showInterstitial(usageFragment.requireActivity(), UsageDurationAction(usageFragment, 1))
                        } else {
                            usageFragment.showAdDialog()
                        }
                    }
                    2 -> {
                        if (!stats.isNullOrEmpty()) {
                            NativeAdLoader.adManager.showInterstitial(usageFragment.requireActivity(), UsageDurationAction(usageFragment, 2))
                        } else {
                            usageFragment.showAdDialog()
                        }
                    }
                    3 -> {
                        if (!stats.isNullOrEmpty()) {
                            NativeAdLoader.adManager.showInterstitial(usageFragment.requireActivity(), UsageDurationAction(usageFragment, 3))
                        } else {
                            usageFragment.showAdDialog()
                        }
                    }
                }
            }
        }
    }
}
