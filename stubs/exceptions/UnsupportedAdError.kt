// Stand-in for the mediation SDK's unsupported-format error.
package exceptions

class UnsupportedAdError : RuntimeException("Unsupported ad format")
