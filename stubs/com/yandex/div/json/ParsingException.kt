// Stand-in for DivKit's JSON parsing exception.
package com.yandex.div.json

class ParsingException(message: String?) : Exception(message)
