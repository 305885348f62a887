/*
 * Room access to the Banner table: reads every stored banner row, and bulk-inserts banners,
 * replacing any row whose id already exists.
 */
package com.lorvotia.store_partner.room.home

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BannerDao {

    @Query("SELECT * FROM Banner")
    suspend fun getBanner(): List<BannerEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBanners(banners : List<BannerEntity>)
}
