package com.lorvotia.store_partner.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Store(var storeId: Int, var storeName: String) : Parcelable
