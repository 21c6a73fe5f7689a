// Stand-in for kotlin-reflect's delegate and name-table helpers.
package helpers

import protoutil.NameTable

object Extensions {
    @JvmStatic
    fun getValue(holder: Any, property: Any): Any = holder

    @JvmStatic
    fun getName(table: NameTable, index: Int): Any = table.names[index]
}
