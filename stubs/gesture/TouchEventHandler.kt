// Stand-in for a touch-event handling interface.
package gesture

import android.view.MotionEvent

interface TouchEventHandler {
    fun onTouchEvent(motionEvent: MotionEvent?): Boolean
}
