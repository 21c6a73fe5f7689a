/*
 * Gathers small stateless helpers that never call one another: argument checks that throw when a
 * flag is 0, fixed-order string and StringBuilder concatenation, a content length read from a
 * DataSpec parameter, and lookups from small integer codes to names, messages or shifted numbers.
 * Some pass values through l_2.c0 or log through Logger or z6_2.
 */
package app.util

import android.view.View
import com.chartboost.sdk.impl.z6_2
import com.yandex.div.internal.Assert
import errors.ParameterException
import kotlin.jvm.internal.l_2
import logging.Logger
import media.DataSpec
import strings.Strings
import java.nio.ByteBuffer
import java.util.Locale

object StringHelper {

    /**
     * Only nullCheck 0 throws: the exception's message comes from l_2.i0(text), and the exception
     * is handed with l_2's class name to l_2.A0 before being thrown; any other value returns at
     * once.
     */
    fun requireNonNullParam(nullCheck: Int, text: String) {
        if (nullCheck == 0) {
            val e = NullPointerException(l_2.i0(text))
            l_2.A0(l_2::class.java.name, e)
            throw e
        }
    }

    fun readContentLength(spec: DataSpec): Long {
        // A missing "exo_len" entry yields -1; a value of another type fails the cast.
        val len_bytes = spec.parameters["exo_len"] as ByteArray?
        return if (len_bytes != null) {
            val buffer = ByteBuffer.wrap(len_bytes)
            // ByteBuffer reads big-endian by default, so eight bytes with only the last set to 1
            // give 1; fewer than eight bytes throw BufferUnderflowException.
            buffer.getLong()
        } else {
            -1L
        }
    }

    fun subSequenceToString(offset: Int, length: Int, text: String, start: Int): String {
        // The end index is offset + length and start is separate: on "abcdefg", start 2, offset 1
        // and length 4 give subSequence(2, 5), which is "cde".
        return text.subSequence(start, offset + length).toString()
    }

    fun concatIntAndString(number: Int, text: String): String {
        return number.toString() + text
    }

    fun concatWithCapacity(capacity: Int, text: String, value: Int): String {
        return StringBuilder(capacity).append(text).append(value).toString()
    }

    fun concatStringIntStringInt(text: String, number: Int, text2: String, number2: Int): String {
        return StringBuilder(text).append(number).append(text2).append(number2).toString()
    }

    fun concatFiveParts(text: String, number: Int, text2: String, number2: Int, text3: String): String {
        return StringBuilder(text).append(number).append(text2).append(number2).append(text3).toString()
    }

    fun concatStringLong(text: String, value: Long): String {
        return StringBuilder(text).append(value).toString()
    }

    fun concatStringClass(text: String, type: Class<*>): String {
        return StringBuilder(text).append(type).toString()
    }

    fun concatStringStringChar(text: String, text2: String, ch: Char): String {
        return StringBuilder(text).append(text2).append(ch).toString()
    }

    fun concatFiveStrings(text: String, text2: String, text3: String, text4: String, text5: String): String {
        return StringBuilder(text).append(text2).append(text3).append(text4).append(text5).toString()
    }

    fun appendListAndChar(builder: StringBuilder, list: List<*>, ch: Char): String {
        // The caller's builder is changed in place and its whole content, not just the appended
        // part, is returned.
        builder.append(list)
        builder.append(ch)
        return builder.toString()
    }

    fun toLowerCaseChecked(locale: Locale, text: String, note: String, locale2: Locale, text2: String): String {
        l_2.c0(locale, text)
        // Only locale2 drives the lowering, so results follow that locale's rules, as with Turkish
        // where "I" becomes dotless "ı".
        val lowered = note.lowercase(locale2)
        l_2.c0(lowered, text2)
        return lowered
    }

    fun newBuilderIntParts(text: String, number: Int, text2: String, number2: Int, text3: String): StringBuilder {
        return StringBuilder(text).append(number).append(text2).append(number2).append(text3)
    }

    fun newBuilderAfterCheck(text: String, note: String, text2: String): StringBuilder {
        l_2.c0(text, note)
        return StringBuilder(text2)
    }

    fun appendAndCopy(builder: StringBuilder, number: Int, builder2: StringBuilder, text: String): StringBuilder {
        // Both passed builders are mutated, yet the return is a fresh builder holding only text.
        builder.append(number)
        builder2.append(builder.toString())
        return StringBuilder(text)
    }

    fun failWithMessage(text: String, value: Long, text2: String) {
        Assert.fail(StringBuilder(text).append(value).append(text2).toString())
    }

    fun logMessage(text: String, text2: String, tag: String) {
        Logger.log(tag, StringBuilder(text).append(text2).toString())
    }

    /**
     * Differs from logErrorWithException only in calling z6_2.b instead of z6_2.a; the message is
     * prefix followed by the exception's toString.
     */
    fun logWarningWithException(text: String, note: String, prefix: String, ex: Exception, tag: String) {
        l_2.c0(text, note)
        z6_2.b(tag, StringBuilder(prefix).append(ex).toString())
    }

    fun requireNonNullMessage(nullCheck: Int, text: String) {
        if (nullCheck == 0) {
            val e = NullPointerException(Strings.concat(text, " must not be null"))
            l_2.A0(l_2::class.java.name, e)
            throw e
        }
    }

    fun logErrorWithException(text: String, note: String, prefix: String, ex: Exception, tag: String) {
        l_2.c0(text, note)
        z6_2.a(tag, StringBuilder(prefix).append(ex).toString())
    }

    /**
     * Codes 1 to 5 name a period; any other code throws NullPointerException, whereas
     * periodNameOrNull returns the text "null".
     */
    fun periodName(code: Int): String? {
        return when (code) {
            1 -> "TODAY"
            2 -> "YESTERDAY"
            3 -> "THIS_WEEK"
            4 -> "MONTH"
            5 -> "THIS_YEAR"
            else -> throw NullPointerException()
        }
    }

    fun describeSupertypeKind(code: Int): String? {
        // The fallback is the four-letter string "null", not a null reference, here and in the
        // next three lookups.
        return when (code) { 1 -> "SUPERTYPE"; 2 -> "COMMON"; else -> "null" }
    }

    fun varianceName(code: Int): String? {
        return when (code) { 1 -> "INVARIANT"; 2 -> "IN"; 3 -> "OUT"; else -> "null" }
    }

    fun periodNameOrNull(code: Int): String? {
        return when (code) { 1 -> "TODAY"; 2 -> "YESTERDAY"; 3 -> "THIS_WEEK"; 4 -> "MONTH"; 5 -> "THIS_YEAR"; else -> "null" }
    }

    fun sourceKindName(code: Int): String? {
        return when (code) { 1 -> "SOURCE"; 2 -> "TRANSFORMED"; 3 -> "NONE"; else -> "null" }
    }

    fun mapIndex(code: Int): Int {
        // Codes 0 to 4 shift up by one and all others give 1, so mapIndex(0) and mapIndex(9) are
        // both 1.
        return when (code) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 1
        }
    }

    fun diagnosticMessage(code: Int): String {
        // Messages containing %s are returned with their placeholders unfilled.
        return when (code) {
            1 -> "No member resolution should be done on captured type, it used only during constraint system resolution"
            2 -> "Scope for integer literal type (%s)"
            3 -> "Error scope for erased receiver type"
            4 -> "Scope for abbreviation %s"
            5 -> "Scope for stub type %s"
            6 -> "A scope for common supertype which is not a normal classifier"
            7 -> "Scope for error type %s"
            8 -> "Scope for unsupported type %s"
            9 -> "Error scope for class %s with arguments: %s"
            10 -> "Error resolution candidate for call %s"
            else -> throw NullPointerException()
        }
    }

    fun indexToLong(code: Int): Long {
        // Reverses the shift of mapIndex for 1 to 5, so indexToLong(5) is 4; other codes throw
        // NullPointerException.
        return when (code) { 1 -> 0L; 2 -> 1L; 3 -> 2L; 4 -> 3L; 5 -> 4L; else -> throw NullPointerException() }
    }

    fun noop() {}

    fun throwIfNullFormatted(code: Int, text: String) {
        // Only code 0 throws, naming the parameter in quotes, such as The parameter 'id' must not
        // be null.
        if (code == 0) {
            throw ParameterException(String.format("The parameter '%s' must not be null.", text))
        }
    }

    fun rejectNonNullView(view: View?) {
        // Any non-null view throws ClassCastException, so this returns normally only for null.
        if (view != null) {
            throw ClassCastException()
        }
    }
}
