// Stand-in for an obfuscated holder of the integration page's activity and manager.
package androidx.appcompat.widget

import android.app.Activity
import ads.AdConfig

class n4(val activity: Activity, val manager: AdConfig)
