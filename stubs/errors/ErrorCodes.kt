// Stand-in for the mediation SDK's error-code mapping and its unexpected-type error.
package errors

object ErrorCodes {
    fun fromStatusCode(status: Int): Int = if (status == 0) 0 else 3
}

class UnexpectedTypeException : RuntimeException("Unexpected ad type")

typealias AdErrorInfo = ads.AdError
