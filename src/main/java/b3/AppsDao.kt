/*
 * Reads and writes AppsDBModel rows through the RoomDatabase's SQLite helper, with raw SQL instead
 * of generated DAO code. appsAddition inserts a batch inside one transaction, clearList deletes
 * every row, and reads go through query, which maps each cursor row to a FileItem. RecoverDao
 * shares insert and query. Every public call asserts that it is off the main thread.
 */
package b3

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import app.models.FileItem

/** DAO of DB_APPS, the snapshot of installed apps (table AppsDBModel). */
class AppsDao(private val db: RoomDatabase, private val key: Int) {

    fun clearList() {
        // assertNotMainThread throws IllegalStateException on the main thread unless the database
        // was built to allow main-thread queries.
        db.assertNotMainThread()
        // A null where clause deletes all rows, but AUTOINCREMENT keeps counting, so new rows do
        // not restart at 1.
        db.openHelper.writableDatabase.delete("AppsDBModel", null, null)
    }

    fun appsAddition(items: List<FileItem>) {
        db.assertNotMainThread()
        // The whole batch is one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls all of the inserts back.
        db.beginTransaction()
        try {
            for (item in items) insert(db, item)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** All rows, in table order. */
    val appsQuery: MutableList<FileItem>
        get() = query(db, null, null)

    /** The row of one package, or null when the snapshot does not hold it. */
    fun findByPackage(packageName: String): FileItem? =
        query(db, "description = ?", arrayOf(packageName)).firstOrNull()

    companion object {
        internal fun insert(db: RoomDatabase, item: FileItem) {
            val values = ContentValues()
            // An id of 0 is left out, so the AUTOINCREMENT column numbers the row; any other id is
            // written as given.
            if (item.id != 0) values.put("id", item.id)
            values.put("title", item.title)
            values.put("description", item.description)
            values.put("info", item.info)
            values.put("version", item.version)
            // With CONFLICT_REPLACE, a row whose id already exists is replaced rather than
            // duplicated; only the id is unique, so equal packages can still repeat.
            db.openHelper.writableDatabase.insert("AppsDBModel", SQLiteDatabase.CONFLICT_REPLACE, values)
        }

        internal fun query(db: RoomDatabase, where: String?, args: Array<String>?): MutableList<FileItem> {
            db.assertNotMainThread()
            // where is pasted in as SQL text, and only its ? placeholders take args. For example,
            // findByPackage passes "description = ?" with the package name.
            val sql = "SELECT id, title, description, info, version FROM AppsDBModel" + (if (where != null) " WHERE $where" else "")
            val result = ArrayList<FileItem>()
            // use closes the cursor even if mapping throws. Column indexes 0 to 4 follow the
            // SELECT order, so a change to that column list must also change the getters.
            db.query(sql, args).use { c ->
                while (c.moveToNext()) {
                    result.add(FileItem(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)))
                }
            }
            return result
        }
    }
}
