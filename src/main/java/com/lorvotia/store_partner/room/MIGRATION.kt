/*
 * Holds the schema migration from version 1 to 2. It adds a non-null flag column defaulting to 0,
 * so existing banner rows stay valid.
 */
package com.lorvotia.store_partner.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MIGRATION {

    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE  banner ADD COLUMN flag INTEGER NOT NULL DEFAULT 0")
        }
    }
}
