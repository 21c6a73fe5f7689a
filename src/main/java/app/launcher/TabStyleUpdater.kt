/*
 * Switches MainActivity to one of three destinations and restyles the three tab labels and
 * indicators to match, chosen by key. Key 0 goes to homeFragmentFlow, key 1 to settingsFragment,
 * and any other key to historyFragment. Each branch sets every label colour, typeface and
 * indicator, so the result never depends on the tab shown before.
 */
package app.launcher

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.apps.update.software.update.apps.update.R
import com.apps.update.software.update.apps.update.activities.MainActivity

// Used for Updating when Tab Update
class TabStyleUpdater(
    private val mainActivity: MainActivity,
    private val bold: Typeface?,
    private val noneBold: Typeface?,
    private val key: Int
) : (() -> Unit) {
    /**
     * In each branch exactly one indicator is VISIBLE, and it belongs to the label given
     * tab_not_selected.
     */
    override operator fun invoke() {
        when (key) {
            0 -> {
                // Key 0 shows only appsIndicator; the apps label gets tab_not_selected and
                // noneBold while the other two get tab_selected and bold.
                mainActivity.navigateTo(R.id.homeFragmentFlow)
                mainActivity.binding.homeTabText.setTextColor(ContextCompat.getColor(mainActivity, R.color.tab_selected))
                mainActivity.binding.appsTabText.setTextColor(ContextCompat.getColor(mainActivity, R.color.tab_not_selected))
                mainActivity.binding.updatesTabText.setTextColor(ContextCompat.getColor(mainActivity, R.color.tab_selected))
                mainActivity.binding.homeTabText.typeface = bold
                mainActivity.binding.appsTabText.typeface = noneBold
                mainActivity.binding.updatesTabText.typeface = bold
                mainActivity.binding.homeIndicator.visibility = View.GONE
                mainActivity.binding.appsIndicator.visibility = View.VISIBLE
                mainActivity.binding.updatesIndicator.visibility = View.GONE
            }
            1 -> {
                // Key 1 shows only updatesIndicator and gives the updates label tab_not_selected
                // and noneBold, the others tab_selected and bold.
                mainActivity.navigateTo(R.id.settingsFragment)
                mainActivity.binding.homeTabText.setTextColor(ContextCompat.getColor(mainActivity, R.color.tab_selected))
                mainActivity.binding.appsTabText.setTextColor(ContextCompat.getColor(mainActivity, R.color.tab_selected))
                mainActivity.binding.updatesTabText.setTextColor(ContextCompat.getColor(mainActivity, R.color.tab_not_selected))
                mainActivity.binding.homeTabText.typeface = bold
                mainActivity.binding.appsTabText.typeface = bold
                mainActivity.binding.updatesTabText.typeface = noneBold
                mainActivity.binding.homeIndicator.visibility = View.GONE
                mainActivity.binding.appsIndicator.visibility = View.GONE
                mainActivity.binding.updatesIndicator.visibility = View.VISIBLE
            }
            else -> {
                // Other keys show only homeIndicator; the home label gets tab_not_selected yet
                // stays bold, while apps and updates are noneBold.
                mainActivity.navigateTo(R.id.historyFragment)
                mainActivity.binding.homeTabText.setTextColor(ContextCompat.getColor(mainActivity, R.color.tab_not_selected))
                mainActivity.binding.appsTabText.setTextColor(ContextCompat.getColor(mainActivity, R.color.tab_selected))
                mainActivity.binding.updatesTabText.setTextColor(ContextCompat.getColor(mainActivity, R.color.tab_selected))
                mainActivity.binding.homeTabText.typeface = bold
                mainActivity.binding.appsTabText.typeface = noneBold
                mainActivity.binding.updatesTabText.typeface = noneBold
                mainActivity.binding.homeIndicator.visibility = View.VISIBLE
                mainActivity.binding.appsIndicator.visibility = View.GONE
                mainActivity.binding.updatesIndicator.visibility = View.GONE
            }
        }
    }
}
