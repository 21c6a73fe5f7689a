// Stand-in for the typeface style extractor interface (weight and italic of a font entry).
package factory

interface StyleExtractor {
    fun isItalic(data: Any?): Boolean
    fun getWeight(data: Any?): Int
}
