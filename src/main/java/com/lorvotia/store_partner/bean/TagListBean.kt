/*
 * Parcelable label with an id, a name and an optional store list.
 */
package com.lorvotia.store_partner.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * All three primary-constructor properties are parcelled, storeList with id and labelName.
 */
data class TagListBean(
    var id: Int,//标签id
    var labelName: String,//标签名称
    val storeList: ArrayList<Store>?
): Parcelable {
    /**
     * Fields are written in the same order createFromParcel reads them; reordering either side
     * shifts every value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run { writeInt(id); writeString(labelName); writeTypedList(storeList) }
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<TagListBean> {
        /**
         * A null storeList comes back as null, and labelName must not be null on read.
         */
        override fun createFromParcel(p: Parcel) = TagListBean(p.readInt(), p.readString()!!, p.createTypedArrayList(Store))
        override fun newArray(size: Int) = arrayOfNulls<TagListBean>(size)
    }
}
