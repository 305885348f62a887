/*
 * Bindable holder pairing a user's type and role codes with their list of BossStore entries.
 */
package com.lorvotia.store_partner.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class BossStoreListBean(
    @get:Bindable
    val userType: Int,
    @get:Bindable
    val userRole: Int,
    @get:Bindable
    val storeList: ArrayList<BossStore>
) : BaseObservable()
