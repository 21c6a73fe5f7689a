/*
 * Plugs a one-table schema into Room's open helper. It creates and drops the AppsDBModel table,
 * checks on validation that the table exists, and on open hands the connection to the RoomDatabase
 * by reflection.
 */
package app.database.schema

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Schema of DB_APPS (kind 1) and DB_RECOVERY (kind 2): both hold one table, AppsDBModel, of
 * FileItem rows.
 */
class DatabaseOpenDelegate(private val database: RoomDatabase, version: Int, private val kind: Int) :
    RoomOpenHelper.Delegate(version) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL(CREATE_TABLE)
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `AppsDBModel`")
    }

    /**
     * Nothing else runs after creation, because createAllTables has already made the table.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {}

    /** What the generated code does from inside the database class: keep the open database and start the tracker. */
    override fun onOpen(db: SupportSQLiteDatabase) {
        // getDeclaredField throws NoSuchFieldException if RoomDatabase declares no field of this
        // name. Setting it stores the opened connection in the database object.
        val field = RoomDatabase::class.java.getDeclaredField("mDatabase")
        field.isAccessible = true
        field.set(database, db)
        // The invalidation tracker is started with the same connection through a reflective call,
        // after the field is set.
        val init = RoomDatabase::class.java.getDeclaredMethod("internalInitInvalidationTracker", SupportSQLiteDatabase::class.java)
        init.isAccessible = true
        init.invoke(database, db)
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Validation checks only that a table with this name is in sqlite_master, not its columns,
        // so any table called AppsDBModel passes.
        val cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf<Any?>("AppsDBModel"))
        val found = cursor.use { it.moveToFirst() }
        // A failed result names the expected CREATE statement and reports that no table was found.
        return if (found) RoomOpenHelper.ValidationResult(true, null)
        else RoomOpenHelper.ValidationResult(false, "AppsDBModel(app.models.FileItem). Expected: $CREATE_TABLE Found: none")
    }

    companion object {
        /**
         * id is AUTOINCREMENT, so an insert without an id gets a new number that is not reused
         * after deletes. The other four columns are nullable text.
         */
        const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `AppsDBModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "`title` TEXT, `description` TEXT, `info` TEXT, `version` TEXT)"
    }
}
