// Stand-in for DivKit's expression resolver interface.
package com.yandex.div.json.expressions

interface ExpressionResolver
