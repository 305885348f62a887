/*
 * Carries one page of RecordBean items with the current page, page size, total and total pages,
 * all read-only, for data binding.
 */
package com.lorvotia.store_partner.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class RecordResult(
        @Bindable
        val currentPage: Int,
        @Bindable
        val pageSize: Int,
        @Bindable
        val total: Int,
        @Bindable
        val totalPages: Int,
        @Bindable
        val list: ArrayList<RecordBean>
) : BaseObservable()
