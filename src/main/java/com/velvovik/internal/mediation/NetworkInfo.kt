/*
 * Describes one ad network entry that Gson can fill from the keys net, label, settings and lvl.
 * Its identity is the network plus label. It derives display names and per-format placement names.
 * On first use it parses the settings string into a MediationConfig, which it then caches. Level,
 * settings and initData play no part in equality, so two entries that differ only in these compare
 * equal.
 */
package com.velvovik.internal.mediation

import ads.AdSize
import com.velvovik.mediation.AdRequestData
import com.velvovik.mediation.MediationConfig
import com.google.gson.annotations.SerializedName

internal class NetworkInfo(
    @field:SerializedName("net")
    val network: String = "",

    @field:SerializedName("label")
    private val label: String = "",

    @field:SerializedName("settings")
    private val settings: String = ""
) : AdRequestData {

    /**
     * For example, network X with label a gives X_a, and an empty label gives just X.
     */
    val fullName: String
        get() = if (label.isEmpty()) network else "${network}_${label}"

    @field:SerializedName("lvl")
    var level = 0
        /**
         * Only deserialization or the three-argument constructor sets the level.
         */
        private set

    fun buildPlacementName(appID: String, format: Int, size: AdSize?, mrec: Boolean, lead: Boolean)
    = when (format) {
        // Format 1 checks MREC first, then LEAD, then standard. For example, 728x90 with lead true
        // and mrec false gives banner_<appID>LEAD. A null size, or a height of 49 or less, yields
        // null.
        1 -> size?.let {
            if (mrec && it.height > 249) "banner_${appID}MREC"
            else if (lead && it.height > 89 && it.width >= 728) "banner_${appID}LEAD"
            else if (it.height > 49) "banner_$appID" else null
        }
        else -> when (format) {
            // In the bit test below, only the value 9, which is bits 8 and 1 together, yields
            // banner_native; every other unlisted format yields null.
            2 -> "inter_$appID"
            4 -> "reward_$appID"
            8 -> "native_$appID"
            64 -> "openapp_$appID"
            else -> if ((format and 8) == 8
                && (format and 8.inv()) == 1) {
                "banner_native_$appID"
            } else null
        }
    }

    private var settingsCache: MediationConfig? = null

    /**
     * Parses on the first call and returns the same cached object after that.
     */
    fun getSettingsObject() = settingsCache ?: MediationConfig(settings).also {
        settingsCache = it
    }

    /**
     * This constructor leaves the settings string empty.
     */
    constructor(network: String, label: String, level: Int) : this(network, label) {
        this.level = level
    }

    val identifier: String get() = fullName
    val priority: Int get() = level
    val data get() = getSettingsObject()
    var initData: Any? = null
    fun getNetworkName(): String = network

    override fun equals(other: Any?): Boolean {
        return other is NetworkInfo && network == other.network
                && label == other.label
    }

    override fun hashCode(): Int {
        var result = network.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String = fullName
}
