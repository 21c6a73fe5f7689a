/*
 * Routes each navigation click through NativeAdLoader.showInterstitial, handing it a
 * TabStyleUpdater built from the same activity and typefaces. Modes 0 and 1 pass their own value,
 * and any other mode passes 2, so mode 5 behaves like mode 2.
 */
package app.launcher

import android.graphics.Typeface
import android.view.View
import ads.NativeAdLoader
import com.apps.update.software.update.apps.update.activities.MainActivity

class NavigationClickListener(
    private val activity: MainActivity,
    private val primaryTypeface: Typeface?,
    private val secondaryTypeface: Typeface?,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                NativeAdLoader.showInterstitial(activity, TabStyleUpdater(activity, primaryTypeface, secondaryTypeface, 0))
            }
            1 -> {
                NativeAdLoader.showInterstitial(activity, TabStyleUpdater(activity, primaryTypeface, secondaryTypeface, 1))
            }
            else -> {
                NativeAdLoader.showInterstitial(activity, TabStyleUpdater(activity, primaryTypeface, secondaryTypeface, 2))
            }
        }
    }
}
