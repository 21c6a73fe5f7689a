/*
 * Holds the state of one tag while it is tokenised: its name, self-closing flag, committed
 * attributes and the attribute name and value still being gathered. Callers first feed the name
 * through appendTagName or setTagName, then build each attribute with setAttributeName and the
 * appendAttributeValue overloads, and call newAttribute to commit the pending pair into the
 * AttributeList and wipe the pending state. When source tracking is on, offsets are kept for each
 * name and value, and a start tag stores them as ranges in a user-data map inside its own
 * attributes. reset returns the token to empty so it can be reused.
 */
package app.htmlparse

import nodes.AttributeList
import org.jsoup.nodes.Range.AttributeRange
import org.jsoup.nodes.Range
import token.Token

/**
 * Tag tokens.
 */
abstract class TagToken(type: TokenType, val settings: TreeBuilder) : Token(type) {
    open var tagName: String? = null
    open var normalName: String? = null // lc version of tag name
    var selfClosing: Boolean = false
    var attributes: AttributeList? = null
    val attributeNameBuilder: StringBuilder = StringBuilder()
    var hasEmptyAttributeValue: Boolean = false // distinguish boolean attribute from empty string value
    var hasPendingAttributeName: Boolean = false // explicitly check if attribute names were gathered before attempting to newAttribute
    var pendingAttributeName: String? = null
    val attributeValueBuilder: StringBuilder = StringBuilder()
    var hasAttributeValue: Boolean = false
    /**
     * Fixed when the token is built, so changing the tree builder's setting later does not affect
     * this token.
     */
    val trackPositions: Boolean = settings.trackSourceRange
    /**
     * The four offsets mean something only while trackPositions is true; clearPending then sets
     * them to -1, which marks "no start seen yet".
     */
    var attributeNameStart: Int = 0
    var attributeNameEnd: Int = 0
    var attributeValueStart: Int = 0
    var attributeValueEnd: Int = 0
    var pendingAttributeValue: String? = null // try to get attr vals in one shot, vs building a StringBuilder

    /**
     * Clears every tag field and all pending attribute state, then returns this so a call can be
     * chained; clear delegates here.
     */
    open fun reset(): TagToken {
        super.clear()
        tagName = null
        normalName = null
        selfClosing = false
        attributes = null
        clearPending()
        return this
    }

    fun clearPending() {
        clearStringBuilder(attributeNameBuilder)
        pendingAttributeName = null
        hasPendingAttributeName = false
        clearStringBuilder(attributeValueBuilder)
        pendingAttributeValue = null
        hasAttributeValue = false
        hasEmptyAttributeValue = false
        if (trackPositions) {
            attributeNameStart = -1
            attributeNameEnd = -1
            attributeValueStart = -1
            attributeValueEnd = -1
        }
    }

    override fun clear() {
        reset()
    }

    @Suppress("UNCHECKED_CAST")
    fun newAttribute() {
        var attributes: AttributeList? = this.attributes
        // The list is created even if no attribute is then added, so hasAttributes turns true
        // after any call to this method.
        if (attributes == null)
            attributes = AttributeList()
        this.attributes = attributes

        // At most 512 attributes are kept. With 512 already present, the pending pair is dropped
        // and only cleared.
        if (hasPendingAttributeName && attributes.size < 512) {
            // Builder text wins over the one-shot pendingAttributeName. A name made only of
            // whitespace trims to empty and is skipped.
            var pendingName = attributeNameBuilder.takeIf { it.isNotEmpty() }?.toString() ?: pendingAttributeName
            pendingName = pendingName!!.trim()

            if (pendingName.isNotEmpty()) {
                // Value choice, for example: id=x gives "x"; an explicit empty value gives ""; a
                // bare name such as disabled gives null.
                val value: String? =
                    when {
                        hasAttributeValue ->
                            attributeValueBuilder.takeIf { it.isNotEmpty() }?.toString() ?: pendingAttributeValue
                        hasEmptyAttributeValue -> "" // explicitly set but blank (vs. set without a value, no =)
                        else -> null
                    }
                attributes.add(value, pendingName)
                // Ranges are recorded only for start tags, which is what makes the cast below
                // valid; the reader converts offsets to line and column.
                if (trackPositions && isStartTag()) {
                    val lastStartTag = this as StartTag
                    val positions = lastStartTag.settings.reader
                    val caseSensitive = lastStartTag.settings.parseSettings.preserveAttributeCase
                    // attribute source ranges are kept in the attributes' user data
                    var pos: MutableMap<String, AttributeRange>? = null
                    // Reads any existing range map from the user-data entry under the
                    // "jsoup.attrs" key.
                    if (attributes.indexOfKey("/jsoup.userdata") != -1) {
                        val index = attributes.indexOfKey("/jsoup.userdata")
                        val userData: MutableMap<String, Any?>
                        if (index == -1) {
                            userData = HashMap()
                            attributes.add(userData, "/jsoup.userdata")
                        } else {
                            userData = attributes.vals[index] as MutableMap<String, Any?>
                        }
                        pos = userData["jsoup.attrs"] as MutableMap<String, AttributeRange>?
                    }
                    // No range map yet, so one is created and stored under "jsoup.attrs", reusing
                    // the user-data map or adding it if absent.
                    if (pos == null) {
                        pos = HashMap()
                        val index = attributes.indexOfKey("/jsoup.userdata")
                        val userData: MutableMap<String, Any?>
                        if (index == -1) {
                            userData = HashMap()
                            attributes.add(userData, "/jsoup.userdata")
                        } else {
                            userData = attributes.vals[index] as MutableMap<String, Any?>
                        }
                        userData["jsoup.attrs"] = pos
                    }
                    // Keys are lower-cased unless attribute case is preserved, so for ID=1 id=2
                    // only the first occurrence's range is kept, under "id".
                    if (!caseSensitive)
                        pendingName = pendingName.lowercase()
                    if (!pos.containsKey(pendingName)) {
                        // With no value, the value range collapses onto the name end; a name
                        // spanning 3..7 gives a value range of 7..7.
                        if (!hasAttributeValue) {
                            attributeValueStart = attributeNameEnd
                            attributeValueEnd = attributeNameEnd
                        }
                        pos.put(
                            pendingName,
                            AttributeRange(
                                Range(
                                    Range.Position(
                                        attributeNameStart,
                                        positions.lineNumber(attributeNameStart), positions.columnNumber(attributeNameStart)
                                    ),
                                    Range.Position(
                                        attributeNameEnd,
                                        positions.lineNumber(attributeNameEnd), positions.columnNumber(attributeNameEnd)
                                    )
                                ),
                                Range(
                                    Range.Position(
                                        attributeValueStart,
                                        positions.lineNumber(attributeValueStart), positions.columnNumber(attributeValueStart)
                                    ),
                                    Range.Position(
                                        attributeValueEnd,
                                        positions.lineNumber(attributeValueEnd), positions.columnNumber(attributeValueEnd)
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }
        clearPending()
    }

    /**
     * normalName is recomputed from the whole accumulated name on each append, trimmed and
     * lower-cased.
     */
    fun appendTagName(append: String) {
        // might have null chars - need to replace with null replacement character
        @Suppress("NAME_SHADOWING")
        var append = append
        append = append.replace('\u0000', '\uFFFD')
        tagName = if (tagName == null) append else tagName!! + append
        normalName = tagName!!.trim().lowercase()
    }

    @JvmName("setTagNameNormalized") // the tagName property setter already has the JVM name setTagName
    fun setTagName(@Suppress("NAME_SHADOWING") name: String) {
        tagName = name
        normalName = name.trim().lowercase()
    }



    /**
     * Moves any one-shot pendingAttributeName into the builder so later text is appended after it.
     * The start offset is kept from the first call and the end is moved on each call, so the range
     * covers the whole name.
     */
    fun setAttributeName(start: Int, end: Int) {
        hasPendingAttributeName = true
        if (pendingAttributeName != null) {
            attributeNameBuilder.append(pendingAttributeName)
            pendingAttributeName = null
        }
        if (trackPositions) {
            attributeNameStart = if (attributeNameStart > -1) attributeNameStart else start
            attributeNameEnd = end
        }
    }

    /**
     * Same pattern as for names: it flushes any one-shot pendingAttributeValue into the builder
     * and widens the value range to the latest end.
     */
    fun setAttributeValue(start: Int, end: Int) {
        hasAttributeValue = true
        if (pendingAttributeValue != null) {
            attributeValueBuilder.append(pendingAttributeValue)
            pendingAttributeValue = null
        }
        if (trackPositions) {
            attributeValueStart = if (attributeValueStart > -1) attributeValueStart else start
            attributeValueEnd = end
        }
    }

    /**
     * The first chunk is parked in pendingAttributeValue to avoid the builder. For "ab" then "cd",
     * the second call flushes "ab" into the builder and appends, giving "abcd".
     */
    fun appendAttributeValue(start: Int, end: Int, append: String) {
        setAttributeValue(start, end)
        if (attributeValueBuilder.isEmpty())
            pendingAttributeValue = append
        else
            attributeValueBuilder.append(append)
    }

    /**
     * Always appends to the builder; setAttributeValue has already flushed any parked string, so
     * the order is preserved.
     */
    fun appendAttributeValue(start: Int, end: Int, append: Char) {
        setAttributeValue(start, end)
        attributeValueBuilder.append(append)
    }

    /**
     * Each code point is appended separately, so values above U+FFFF become surrogate pairs in the
     * builder.
     */
    fun appendAttributeValue(start: Int, end: Int, append: IntArray) {
        setAttributeValue(start, end)
        for (cp in append) {
            attributeValueBuilder.appendCodePoint(cp)
        }

    }

    fun hasAttributes(): Boolean {
        return attributes != null
    }


}
