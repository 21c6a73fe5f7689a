// Stand-in for the mediation SDK's pixel rounding helper.
package utils

fun Float.roundToPixels(): Int = (this + 0.5f).toInt()
