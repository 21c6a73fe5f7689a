// Stand-in for DivKit's custom div model.
package com.yandex.div2

/**
 * This stub is an empty class, unlike DivKit's DivCustom, which carries the custom div's
 * properties.
 */
class DivCustom
