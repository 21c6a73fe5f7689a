package com.velvovik.mediation

/**
 * Exception that is thrown when an attempt to get an element
 * for a key fails.
 */
class KeyNotFoundException : Exception {
    /**
     * The key is put in the message, so a missing configuration entry is named in logs.
     */
    constructor(key: String) : super("ID not found with key $key") {
    }

    /**
     * The other constructors reuse this type to carry unrelated messages with the same exception
     * class.
     */
    constructor(actualTimestampUs: Long, expectedTimestampUs: Long) : super(
        "Unexpected audio track timestamp discontinuity: expected " + expectedTimestampUs
                + ", got " + actualTimestampUs
    ) {
    }

    constructor(e: IllegalAccessException, mode: Int) : super(
        when (mode) {
            2 -> "Cannot obtain the delegate of a non-accessible property." +
                    " Use \"isAccessible = true\" to make the property accessible"

            else -> e.toString()
        }, e
    ) {
    }
}
