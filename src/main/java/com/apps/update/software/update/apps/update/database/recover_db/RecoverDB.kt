/*
 * Room database base type whose only accessor returns a RecoverDao.
 */
package com.apps.update.software.update.apps.update.database.recover_db

import c3.RecoverDao
import androidx.room.RoomDatabase

abstract class RecoverDB : RoomDatabase() {
    abstract fun getRecoverDao(): RecoverDao
}
