// Stand-in for DivKit's select view and its click handler.
package com.yandex.div.internal.widget

import android.content.Context
import android.view.View
import android.widget.TextView

class SelectView(context: Context) : TextView(context) {
    companion object {
        @JvmStatic
        fun e(owner: SelectView, view: View?) {
        }
    }
}
