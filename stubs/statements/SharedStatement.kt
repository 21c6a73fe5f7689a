// Stand-in for Room's shared statement (its query and database are not public in Room).
package statements

import androidx.room.RoomDatabase

abstract class SharedStatement(@JvmField val database: RoomDatabase) {
    abstract fun createQuery(): String
}
