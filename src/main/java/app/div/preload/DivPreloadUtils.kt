/*
 * Supplies a preload function for custom divs that ignores all its arguments and returns the
 * shared empty preload reference.
 */
package app.div.preload

import com.yandex.div.core.DivCustomViewAdapter
import com.yandex.div.core.DivPreloader
import com.yandex.div2.DivCustom

fun emptyPreload(adapter: DivCustomViewAdapter?, div: DivCustom, callBack: DivPreloader.Callback): DivPreloader.PreloadReference {
    return DivPreloader.PreloadReference.EMPTY
}
