package com.apps.update.software.update.apps.update.database.apps_db

import b3.AppsDao
import androidx.room.RoomDatabase as BaseDatabase

/**
 * getAppsDao is implemented by AppsDB_Impl, which caches one AppsDao.
 */
abstract class AppsDB : BaseDatabase() {
    abstract fun getAppsDao(): AppsDao
}
