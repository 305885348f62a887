package com.lorvotia.store_partner.room.home

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Ids come from the data, not Room, so a repeated id replaces that row.
 */
@Entity(tableName = "Banner")
data class BannerEntity(
    @PrimaryKey(autoGenerate = false)
    var id : Int,//id
    var productId: Int,//产品id
    var publishType: Int,//类型
    var flag: Int,
    var title: String,//标题
    var backgroundUrl: String,//图片地址
    var jumpAddress: String?//链接地址
)
