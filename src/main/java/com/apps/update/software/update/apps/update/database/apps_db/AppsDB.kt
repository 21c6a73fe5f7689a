/*
 * Room database base type whose only accessor returns an AppsDao.
 */
package com.apps.update.software.update.apps.update.database.apps_db

import b3.AppsDao
import androidx.room.RoomDatabase

abstract class AppsDB : RoomDatabase() {
    abstract fun getAppsDao(): AppsDao
}
