/*
 * Defines the Room database holding the banner table. It exposes one lazily built instance through
 * a holder object, opened on the application context with the 1-to-2 migration registered.
 */
package com.lorvotia.store_partner.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lorvotia.common.base.AppContext
import com.lorvotia.store_partner.room.home.BannerDao
import com.lorvotia.store_partner.room.home.BannerEntity

/**
 * Raising version needs a matching Migration added to the builder, or Room fails to open existing
 * databases.
 */
@Database(entities = [BannerEntity::class], version = 2)
abstract class AppDatabase : RoomDatabase() {
    abstract fun bannerDao(): BannerDao

    companion object {
        val instance: AppDatabase
            get() = SingletonHolder.instance
    }

    private object SingletonHolder {
        val instance = Room.databaseBuilder(
            AppContext.get(),
            AppDatabase::class.java, "tormero_db"
        ).addMigrations(MIGRATION.MIGRATION_1_2).build()
    }
}
