/*
 * Handles taps on the main screen's two tabs and one more control, picked by the kind given at
 * construction. Kind 0 reloads the first tab's list through the fragment and highlights that tab.
 * Kind 1 fills the shared recycler with a fixed two-item menu whose taps go to MenuClickCallback
 * kind 0, and highlights the second tab. Any other kind calls the ad manager's showInterstitial
 * with MainFragmentAction kind 2, which opens the scan screen.
 */
package app.ui.action

import app.list.adapter.MultiViewAdapter
import ads.NativeAdLoader
import android.view.View
import com.apps.update.software.update.apps.update.R
import com.apps.update.software.update.apps.update.fragments.main.MainFragment
import androidx.core.content.ContextCompat
import app.models.ItemsModel

class MainClickListener(private val fragment: MainFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.initList()
                // A tab counts as selected when it has text_selected and a visible indicator. Each
                // branch sets both tabs, so the two never show as selected at once.
                fragment.binding.firstTabText.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.text_selected
                    )
                )
                fragment.binding.firstTabIndicator.visibility = View.VISIBLE
                fragment.binding.secondTabText.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.text_unselected
                    )
                )
                fragment.binding.secondTabIndicator.visibility = View.GONE
            }
            1 -> {
                // The order here must match the positions MenuClickCallback kind 0 handles:
                // position 0 opens system update settings, and position 1 opens device info.
                val items = arrayListOf(
                    ItemsModel(
                        R.drawable.show_updates_ic,
                        fragment.resources.getString(R.string.os_update),
                        fragment.resources.getString(R.string.os_update_detail)
                    ),
                    ItemsModel(
                        R.drawable.console_ic,
                        fragment.resources.getString(R.string.device_info),
                        fragment.resources.getString(R.string.device_info_detail)
                    )
                )
                // A new adapter is built on every tap of this tab and replaces whatever the
                // recycler showed before, including the first tab's list.
                val adapter = MultiViewAdapter(
                    fragment.requireActivity(),
                    items,
                    MenuClickCallback(fragment, 0),
                    0
                )
                fragment.binding.itemsRecycler.adapter = adapter
                adapter.notifyDataSetChanged()

                // These four steps mirror the kind 0 branch with the colors and visibilities
                // swapped.
                fragment.binding.firstTabText.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.text_unselected
                    )
                )
                fragment.binding.firstTabIndicator.visibility = View.GONE
                fragment.binding.secondTabText.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.text_selected
                    )
                )
                fragment.binding.secondTabIndicator.visibility = View.VISIBLE
            }
            else -> {
                // Every kind other than 0 and 1 ends up here, so an unexpected kind also leads to
                // the scan screen instead of failing.
                NativeAdLoader.adManager.showInterstitial(fragment.requireActivity(), MainFragmentAction(fragment, 2))
            }
        }
    }
}
