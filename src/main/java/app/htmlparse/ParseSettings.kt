package app.htmlparse

import nodes.AttributeList

/**
 * Controls case-sensitive tag and attribute names behavior.
 */
class ParseSettings(
    /** Returns this ParseSettings tag case-sensitivity. */
    val preserveTagCase: Boolean,
    /** Returns this ParseSettings attribute case-sensitivity. */
    val preserveAttributeCase: Boolean
) {
    companion object {
        /** HTML default settings: both tag and attribute names are lower-cased during parsing. */
        val htmlDefault: ParseSettings = ParseSettings(false, false)

        /** Preserve both tag and attribute case. */
        val preserveCase: ParseSettings = ParseSettings(true, true)
    }
    /**
     * Whitespace is always trimmed; lower-casing happens only when tag case is not preserved, so "
     * DIV " becomes "div" under htmlDefault.
     */
    fun normalizeTag(name: String): String {
        @Suppress("NAME_SHADOWING")
        var name = name
        name = name.trim()

        if (!preserveTagCase)
            name = name.lowercase()
        return name
    }

    fun normalizeAttributes(attributes: AttributeList?) {
        if (attributes != null && !preserveAttributeCase) {
            for (i in 0..<attributes.size) {
                // Keys that AttributeList reports as internal keep their stored case; every other
                // key is lower-cased in place.
                if (!AttributeList.isInternalKey(attributes.keys[i]))
                    attributes.keys[i] = attributes.keys[i]!!.lowercase()
            }
        }
    }
}
