// Stand-in for a library's missing-parameter exception, thrown by StringHelper's null check.
package errors

class ParameterException(message: String) : RuntimeException(message)
