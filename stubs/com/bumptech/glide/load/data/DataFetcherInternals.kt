// Stand-ins for Glide's obfuscated data-fetcher types: the fetcher callback, the asset and content-uri fetchers.
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri

interface d_2 {
    fun k(result: Any?)
    fun d(e: Exception)
}

open class e_2

class k_2(@JvmField val assets: AssetManager, @JvmField val path: String, @JvmField val kind: Int)

class a_2(@JvmField val resolver: ContentResolver, @JvmField val uri: Uri, @JvmField val kind: Int) : e_2()
