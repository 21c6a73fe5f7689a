/*
 * Opens UsageActivity with a DURATION extra picked by kind. It runs as the deferred action that
 * MenuClickCallback passes to showInterstitial for the usage menu.
 */
package app.ui.action

import android.content.Intent
import com.apps.update.software.update.apps.update.activities.UsageActivity
import com.apps.update.software.update.apps.update.fragments.main.UsageFragment

/**
 * DURATION is always kind plus one for kinds 0 to 2, and any other kind sends 4. For example, kind
 * 2 sends DURATION 3. MenuClickCallback passes only kinds 0 to 3.
 */
class UsageDurationAction(private val fragment: UsageFragment, private val kind: Int) : () -> Unit {
    /**
     * The fragment has to be attached when this runs, because every branch builds its Intent from
     * requireActivity.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        UsageActivity::class.java
                    ).putExtra("DURATION", 1)
                )
            }
            1 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        UsageActivity::class.java
                    ).putExtra("DURATION", 2)
                )
            }
            2 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        UsageActivity::class.java
                    ).putExtra("DURATION", 3)
                )
            }
            else -> {
                // Kind 3 is the last kind MenuClickCallback sends. It lands here along with any
                // unexpected kind, and both send DURATION 4.
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        UsageActivity::class.java
                    ).putExtra("DURATION", 4)
                )
            }
        }
    }
}
