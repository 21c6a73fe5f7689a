// Stand-ins for the jsoup parser pieces around TagToken: token types, the tree builder with its position reader, the start tag.
package app.htmlparse

enum class TokenType { Doctype, StartTag, EndTag, Comment, Character, EOF }

open class TreeBuilder(input: String, @JvmField val parseSettings: ParseSettings) {
    @JvmField var trackSourceRange = false
    @JvmField val reader = PositionReader(input)

    class PositionReader(private val input: String) {
        fun lineNumber(pos: Int): Int = 1 + input.take(pos).count { it == '\n' }
        fun columnNumber(pos: Int): Int = pos - input.lastIndexOf('\n', pos - 1)
    }
}

class StartTag(settings: TreeBuilder) : TagToken(TokenType.StartTag, settings)
