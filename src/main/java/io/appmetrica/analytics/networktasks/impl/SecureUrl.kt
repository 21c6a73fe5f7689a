/*
 * Normalizes a URL once, at construction. A scheme of exactly lowercase "http" is replaced by
 * "https" and the rest is kept, while null, empty and other values pass through unchanged.
 */
package io.appmetrica.analytics.networktasks.impl

import android.net.Uri

class SecureUrl(u: String?) {
    private val a: String? = a(u)

    fun a(): String? = a

    // Upgrades a plain http scheme to https
    private fun a(u: String?): String? {
        var result = u
        if (!u.isNullOrEmpty()) {
            val uri = Uri.parse(u)
            if ("http" == uri.scheme) {
                result = uri.buildUpon().scheme("https").build().toString()
            }
        }
        return result
    }
}
