package com.lorvotia.store_partner.bean

/*
*描述：集团客户相关菜单
*/
data class StorePartnerMenu(
    var menuName:String?,
    var menuCode:Int?,
    var resId:Int?
)
