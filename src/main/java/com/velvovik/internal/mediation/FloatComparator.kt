package com.velvovik.internal.mediation

/** Orders pairs by their float value, highest first */
internal class FloatComparator : (Pair<*, Float>, Pair<*, Float>) -> Int {
    override fun invoke(a: Pair<*, Float>, b: Pair<*, Float>): Int {
        // Arguments swapped for descending order; equal values compare as 0.
        return b.second.compareTo(a.second)
    }

    companion object {
        @JvmField
        val COMPARATOR = FloatComparator()
    }
}
