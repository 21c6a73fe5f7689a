// Stand-in for an obfuscated HTML helper shared with the Pangle SDK: parses HTML text for a TextView.
package com.bytedance.sdk.openadsdk.component.reward

import android.text.Html
import android.text.Spanned

object p_2 {
    @JvmStatic
    fun g(html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}
