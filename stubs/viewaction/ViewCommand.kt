// Stand-in for the accessibility view-command interface.
package viewaction

import android.view.View

interface ViewCommand {
    fun perform(view: View): Boolean
}
