package c3

import androidx.room.RoomDatabase
import app.models.FileItem
import b3.AppsDao

/** DAO of DB_RECOVERY, the apps that were removed from the device (table AppsDBModel). */
class RecoverDao(private val db: RoomDatabase) {

    /**
     * A null selection and null arguments read every row, and each access runs a new query.
     */
    val allApps: MutableList<FileItem>
        get() = AppsDao.query(db, null, null)

    /** Records a removed app once; a package already recorded is left as it is. */
    fun addApp(item: FileItem) {
        // A null description is matched as the empty string, so all items without one count as the
        // same package.
        if (AppsDao.query(db, "description = ?", arrayOf(item.description ?: "")).isEmpty()) {
            // The new row is built with id 0, so the caller's id is never carried over.
            AppsDao.insert(db, FileItem(0, item.title, item.description, item.info, item.version))
        }
    }
}
