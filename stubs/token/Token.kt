// Stand-in for jsoup's package-private parser Token base class.
package token

import app.htmlparse.TokenType

abstract class Token(@JvmField val type: TokenType) {
    open fun clear() {}

    fun clearStringBuilder(sb: StringBuilder) {
        sb.setLength(0)
    }

    fun isStartTag(): Boolean = type == TokenType.StartTag
}
