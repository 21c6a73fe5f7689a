/*
 * Concrete Room database for RecoverDB, built the same way as the apps database but with delegate
 * arguments 1 and 2. createOpenHelper wraps a DatabaseOpenDelegate in a RoomOpenHelper and opens
 * it through the configuration's factory. getRecoverDao lazily creates one shared RecoverDao. The
 * invalidation tracker and clearAllTables both use the AppsDBModel table name. No auto-migrations
 * or specs are declared.
 */
package com.apps.update.software.update.apps.update.database.recover_db

import c3.RecoverDao
import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper
import androidx.room.InvalidationTracker
import java.util.Collections
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.database.schema.DatabaseOpenDelegate

class RecoverDB_Impl : RecoverDB() {
  @Volatile
  @JvmField
  var _recoverDao: RecoverDao? = null

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, DatabaseOpenDelegate(this, 1, 2), "6cc8ce7deb4a5daf5c062f9eb560977e", "d03aae5913540a23fde4e963d10501c5")
    // Passing false keeps the database file in the normal database directory rather than the
    // no-backup one.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false)
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Only the AppsDBModel table is tracked, with empty view and shadow-table maps.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, MutableSet<String>>(0), "AppsDBModel")

  /**
   * Double-checked locking: the volatile field lets later calls skip the lock, and the second null
   * check inside synchronized makes racing first callers share one RecoverDao.
   */
  public override fun getRecoverDao(): RecoverDao {
    if (_recoverDao != null) {
      return _recoverDao!!
    }
    synchronized(this) {
      if (_recoverDao == null) {
        _recoverDao = RecoverDao(this)
      }
      return _recoverDao!!
    }
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec>): List<androidx.room.migration.Migration> {
    val _autoMigrations: MutableList<androidx.room.migration.Migration> = ArrayList()
    return _autoMigrations
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(RecoverDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out androidx.room.migration.AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out androidx.room.migration.AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * This must run off the main thread; the DELETE sits in a transaction that rolls back on
   * failure, and endTransaction in finally always closes it.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `AppsDBModel`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
    }
  }
}
