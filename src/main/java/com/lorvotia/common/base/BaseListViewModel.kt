package com.lorvotia.common.base

/**
 * 分页列表的ViewModel：pageNum 从1开始
 */
open class BaseListViewModel : BaseViewModel() {
    var pageNum = 1

    /** Rows asked for per page; a shorter page is the last one. */
    var pageSize = 20
}
