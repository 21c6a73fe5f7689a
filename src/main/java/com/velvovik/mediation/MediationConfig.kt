/*
 * Reads ad unit IDs from a JSON configuration. Each getter builds a key from a type prefix and the
 * given suffix, and the overridden typed getters throw KeyNotFoundException when a value is
 * missing, empty or zero.
 */
package com.velvovik.mediation

import org.json.JSONObject

/**
 * Used to obtain Ad Unit ID from mediation configuration.
 */
class MediationConfig(json: String) : JSONObject(json) {

    fun getBannerId(size: String): String {
        return getString("banner_$size")
    }

    fun getInterstitialId(orientation: String): String {
        return getString("inter_$orientation")
    }

    fun getRewardedId(orientation: String): String {
        return getString("reward_$orientation")
    }

    /**
     * optString yields an empty string for a missing key, so a missing key and an empty value both
     * throw.
     */
    override fun getString(name: String): String {
        val res = optString(name)
        if (res.isEmpty()) {
            throw KeyNotFoundException(name)
        }
        return res
    }

    override fun getInt(name: String): Int {
        val res = optInt(name, 0)
        // A stored zero can't be told apart from a missing key here, so it also throws.
        if (res == 0) throw KeyNotFoundException(name)
        return res
    }

    override fun getLong(name: String): Long {
        val res = optLong(name, 0L)
        if (res == 0L) throw KeyNotFoundException(name)
        return res
    }

    override fun opt(name: String?): Any? {
        if (name == null) return null
        return super.opt(name)
    }
}
