/*
 * Runs one deferred fragment action picked by an integer kind. It is a () -> Unit that the click
 * listeners and the menu callback pass to the ad manager's showInterstitial. invoke has to run
 * while the fragment is attached, because every navigation branch builds its Intent from
 * requireActivity, which throws when there is no activity.
 */
package app.ui.action

import android.content.Intent
import com.apps.update.software.update.apps.update.activities.AppsActivity
import com.apps.update.software.update.apps.update.activities.DeviceInfoActivity
import com.apps.update.software.update.apps.update.activities.RecoveryActivity
import com.apps.update.software.update.apps.update.activities.ScanAppsActivity
import com.apps.update.software.update.apps.update.fragments.main.MainFragment

/**
 * kinds 0 and 1 start and stop the banner's shimmer. Kinds 2 to 4 open the scan, device info and
 * recovery screens. Kind 5 opens
 * AppsActivity with APPS 1, and any other value opens it with APPS 2.
 */
class MainFragmentAction(private val fragment: MainFragment, private val kind: Int) : () -> Unit {
    /**
     * Callers in these files send kind 2 from MainClickListener and kinds 3 to 6 from
     * MenuClickCallback. Kind 6 has no branch of its own and reaches else.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.binding.banner.shimmerContainer.startShimmer()
            }
            1 -> {
                fragment.binding.banner.shimmerContainer.stopShimmer()
            }
            2 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        ScanAppsActivity::class.java
                    )
                )
            }
            3 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        DeviceInfoActivity::class.java
                    )
                )
            }
            4 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        RecoveryActivity::class.java
                    )
                )
            }
            // Kind 5 and every unmatched kind both open AppsActivity and differ only in the APPS
            // extra, 1 against 2.
            5 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        AppsActivity::class.java
                    ).putExtra("APPS", 1)
                )
            }
            else -> {
                // Negative kinds and any kind above 5 land here as well.
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        AppsActivity::class.java
                    ).putExtra("APPS", 2)
                )
            }
        }
    }
}
