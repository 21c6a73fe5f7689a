/*
 * Accepts a parsing exception and an optional resolver, and does nothing with either.
 */
package app.div.parsing

import com.yandex.div.json.ParsingException
import com.yandex.div.json.expressions.ExpressionResolver

fun handleParsingError(resolver: ExpressionResolver?, e: ParsingException) {}
