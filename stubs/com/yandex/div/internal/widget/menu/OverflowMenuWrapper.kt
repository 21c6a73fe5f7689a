// Stand-in for DivKit's overflow menu wrapper and its click handler.
package com.yandex.div.internal.widget.menu

import android.view.View

class OverflowMenuWrapper {
    companion object {
        @JvmStatic
        fun a(owner: OverflowMenuWrapper, view: View?) {
        }
    }
}
