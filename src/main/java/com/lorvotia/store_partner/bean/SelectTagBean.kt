/*
 * Carries a selectable tag that can pass through a Parcel.
 */
package com.lorvotia.store_partner.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * isCheck is mutable so selection toggles in place; all three fields are parcelled.
 */
data class SelectTagBean(val id: Int, var isCheck: Boolean, val name: String) : Parcelable {
    /**
     * The fields go out as id, flag and name, with the flag as 1 or 0, and createFromParcel must
     * read them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run { writeInt(id); writeInt(if (isCheck) 1 else 0); writeString(name) }
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<SelectTagBean> {
        /**
         * Any nonzero int becomes true, and name cannot come back null because it was written from
         * a non-null field.
         */
        override fun createFromParcel(p: Parcel) = SelectTagBean(p.readInt(), p.readInt() != 0, p.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<SelectTagBean>(size)
    }
}
