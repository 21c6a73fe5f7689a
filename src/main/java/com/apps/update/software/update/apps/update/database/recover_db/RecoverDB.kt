package com.apps.update.software.update.apps.update.database.recover_db

import c3.RecoverDao
import androidx.room.RoomDatabase as BaseDatabase

/**
 * getRecoverDao is implemented by RecoverDB_Impl, which caches one RecoverDao.
 */
abstract class RecoverDB : BaseDatabase() {
    abstract fun getRecoverDao(): RecoverDao
}
