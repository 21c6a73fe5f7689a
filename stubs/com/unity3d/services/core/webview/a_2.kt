// Stand-in for Unity Ads' obfuscated web-message listener (a picks the callback, b handles the message).
package com.unity3d.services.core.webview

import android.net.Uri
import android.webkit.WebView
import webmessage.CompatMessage
import webmessage.MessageListener
import webview.ReplyProxy

class a_2(@JvmField val a: Int, @JvmField val b: Handler) : MessageListener {
    interface Handler {
        fun onHandleInvocation(view: WebView, message: CompatMessage, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: ReplyProxy)
        fun onHandleCallback(view: WebView, message: CompatMessage, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: ReplyProxy)
    }
}
