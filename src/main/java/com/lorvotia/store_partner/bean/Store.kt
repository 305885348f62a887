/*
 * Carries a store's numeric id and name so they can pass through a Parcel.
 */
package com.lorvotia.store_partner.bean

import android.os.Parcel
import android.os.Parcelable

data class Store(var storeId: Int, var storeName: String) : Parcelable {
    /**
     * The id goes out before the name, the same order that createFromParcel reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run { writeInt(storeId); writeString(storeName) }
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(p: Parcel) = Store(p.readInt(), p.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<Store>(size)
    }
}
