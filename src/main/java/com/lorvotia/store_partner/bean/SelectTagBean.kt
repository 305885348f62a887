package com.lorvotia.store_partner.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * isCheck is mutable so selection toggles in place; Parcelize writes all three fields.
 */
@Parcelize
data class SelectTagBean(val id: Int, var isCheck: Boolean, val name: String) : Parcelable
