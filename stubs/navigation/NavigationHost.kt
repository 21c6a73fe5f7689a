// Stand-in for the navigation controller state that builds its graph inflater.
package navigation

import android.content.Context
import androidx.navigation.NavigatorProvider

class NavigationHost(@JvmField val context: Context, @JvmField val navigatorProvider: NavigatorProvider)
