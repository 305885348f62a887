package com.lorvotia.store_partner.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so storeList is parcelled with id and
 * labelName.
 */
@Parcelize
data class TagListBean(
    var id: Int,//标签id
    var labelName: String,//标签名称
    val storeList: ArrayList<Store>?
): Parcelable
