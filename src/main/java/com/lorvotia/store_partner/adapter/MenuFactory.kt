/*
 * Builds the menu entries that the store partner screens show. setMenu turns each permission from
 * a partner's role into a StorePartnerMenu, with an icon looked up by module code, and sorts it
 * into four lists by code range. The getters hand out those same list instances. The lists live in
 * this singleton and are cleared and refilled on every non-empty setMenu call, so a kept list
 * changes with it, and getters called before setMenu return empty lists. The other methods build
 * new fixed lists on each call.
 */
package com.lorvotia.store_partner.adapter

import com.lorvotia.common.base.AppContext
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.MenuBean
import com.lorvotia.store_partner.bean.PartnerBean
import com.lorvotia.store_partner.bean.StorePartnerMenu
import com.lorvotia.store_partner.constant.Constant

/**
 * 菜单工厂
 */
object MenuFactory {

    /**
     * 门店菜单
     */
    private val storeMenuList: MutableList<StorePartnerMenu> = arrayListOf()

    /**
     * 购车菜单
     */
    private val carMenuList: MutableList<StorePartnerMenu> = arrayListOf()

    /**
     * 其他菜单
     */
    private val otherMenuList: MutableList<StorePartnerMenu> = arrayListOf()

    /**
     * 超级推荐菜单
     */
    private val recommendMenuList: MutableList<StorePartnerMenu> = arrayListOf()

    /**
     * Maps a module code to its drawable. A code missing from this map gives a null icon in
     * setMenu, and OIL_ORDER shares ORDER_MANAGE's drawable.
     */
    private val menuResIdMap: HashMap<Int, Int> = hashMapOf(
        Pair(Constant.WORK_ORDER, R.drawable.icon_work_order),
        Pair(Constant.PAY_MANAGE, R.drawable.icon_pay_manage),
        Pair(Constant.STORE_MANAGE, R.drawable.icon_store_manage),
        Pair(Constant.MINI_PROGRAM_CODE, R.drawable.icon_mini_program_code),
        Pair(Constant.CUSTOMER_MANAGE, R.drawable.icon_customer_mine),
        Pair(Constant.EMPLOYEE_MANAGE, R.drawable.icon_employee_manage),
        Pair(Constant.COUPON_MANAGE, R.drawable.icon_coupon_manage),
        Pair(Constant.BUY_MANAGE, R.drawable.icon_buy_manage),
        Pair(Constant.ORDER_MANAGE, R.drawable.icon_order_mine),
        Pair(Constant.SECONDHAND_CAR_MANAGE, R.drawable.icon_secondhand_car),
        Pair(Constant.SHARE_ORDER, R.drawable.icon_share_order),
        Pair(Constant.INSURANCE, R.drawable.icon_insurance),
        Pair(Constant.CAR_LOAN, R.drawable.icon_car_loan),
        Pair(Constant.SYSTEM_MANAGE, R.drawable.icon_system),
        Pair(Constant.SEARCH_MANAGE, R.drawable.icon_search_manage),
        Pair(Constant.ADD_WORK_ORDER, R.drawable.store_img_work_order),
        Pair(Constant.STORE_DETAIL, R.drawable.store_img_store_detail),
        Pair(Constant.INTO_STORE, R.drawable.store_img_into_store),

        Pair(Constant.XIAOJU_JIAYOU, R.drawable.store_img_jiayou),
        Pair(Constant.OIL_CARD, R.drawable.icon_oil_entrance),
        Pair(Constant.OIL_ORDER, R.drawable.icon_order_mine),
    )

    /**
     * Returns the live list that setMenu fills, not a copy, so its contents follow the latest
     * setMenu call; the other three getters behave the same way.
     */
    fun getStoreMenuList(): List<StorePartnerMenu> {
        return storeMenuList
    }

    fun getCarMenuList(): List<StorePartnerMenu> {
        return carMenuList
    }

    fun getOtherMenuList(): List<StorePartnerMenu> {
        return otherMenuList
    }

    fun getRecommendMenuList(): List<StorePartnerMenu> {
        return recommendMenuList
    }

    /**
     * 设置菜单
     */
    fun setMenu(menus: List<PartnerBean.AppRoleDTO.PermissionVOs>): Unit? {
        // An empty permission list returns null and leaves the previously built lists unchanged;
        // any non-empty list returns Unit after a full rebuild.
        if (menus.isEmpty()) return null
        // All four lists are cleared first, so a new role's permissions replace the old ones
        // rather than adding to them.
        storeMenuList.clear()
        carMenuList.clear()
        otherMenuList.clear()
        recommendMenuList.clear()
        for (it in menus) {
            val menu: StorePartnerMenu = StorePartnerMenu(
                it.moduleName, it.moduleCode,
                menuResIdMap[it.moduleCode]
            )
            // Codes are sorted by range: 150 goes to the store list, 202 to the car list, 301 to
            // the other list and 450 to the recommend list. Codes such as 200, 204 or 300 fall in
            // no range and are dropped. Order within each list follows the input order.
            when (menu.menuCode) {
                in 100..199 -> {
                    storeMenuList.add(menu)
                }
                in 201..203 -> {
                    carMenuList.add(menu)
                }
                in 301..302 -> {
                    otherMenuList.add(menu)
                }
                in 400..499 -> {
                    recommendMenuList.add(menu)
                }
            }
        }
        //105、104 另外加入购车/其他菜单
        for (it in menus) {
            val menu: StorePartnerMenu = StorePartnerMenu(
                it.moduleName, it.moduleCode,
                menuResIdMap[it.moduleCode]
            )
            // A code that also matched a range above ends up in two lists. These extra entries are
            // appended after every range-sorted one, so they sit at the end of the car and other
            // lists.
            when (menu.menuCode) {
                Constant.CUSTOMER_MANAGE -> {
                    carMenuList.add(menu)
                }
                Constant.MINI_PROGRAM_CODE -> {
                    otherMenuList.add(menu)
                }

            }
        }
        return Unit
    }

    /**
     * 获取我的模块菜单列表
     */
    fun getUserMenu(): ArrayList<MenuBean> {
        // A new list is built on each call with four entries in fixed order: user info, user
        // agreement, privacy policy and service. Labels are read from string resources through
        // AppContext at call time.
        val menuList: ArrayList<MenuBean> = arrayListOf()
        menuList.add(
            MenuBean(
                AppContext.get().getString(R.string.menu_user_info),
                R.drawable.icon_user_info
            )
        )
        menuList.add(
            MenuBean(
                AppContext.get().getString(R.string.menu_user_protocol),
                R.drawable.icon_user_protocol
            )
        )
        menuList.add(
            MenuBean(
                AppContext.get().getString(R.string.menu_privacy_protocol),
                R.drawable.icon_privacy_protocol
            )
        )
        menuList.add(
            MenuBean(
                AppContext.get().getString(R.string.menu_service),
                R.drawable.icon_service
            )
        )
        return menuList
    }

    fun getHomeCarMenu(): ArrayList<StorePartnerMenu> {
        // Returns six fixed home shortcuts: four car listing types followed by insurance and car
        // loan. INSURANCE and CAR_LOAN reuse the permission menu codes but carry their own home
        // drawables.
        val menuList: ArrayList<StorePartnerMenu> = arrayListOf()
        menuList.add(
            StorePartnerMenu(
                AppContext.get().getString(R.string.img_secondhand_car),
                Constant.SECONDHAND_CAR_LIST,
                R.drawable.store_img_secondhand_car
            )
        )
        menuList.add(
            StorePartnerMenu(
                AppContext.get().getString(R.string.img_inland_car),
                Constant.INLAND_CAR_LIST,
                R.drawable.store_img_inland_car
            )
        )
        menuList.add(
            StorePartnerMenu(
                AppContext.get().getString(R.string.img_overseas_car),
                Constant.OVERSEA_CAR_LIST,
                R.drawable.store_img_overseas_car
            )
        )
        menuList.add(
            StorePartnerMenu(
                AppContext.get().getString(R.string.img_imported_car),
                Constant.IMPORT_CAR_LIST,
                R.drawable.store_img_imported_car
            )
        )
        menuList.add(
            StorePartnerMenu(
                AppContext.get().getString(R.string.home_car_insurance),
                Constant.INSURANCE,
                R.drawable.store_home_car_insurance
            )
        )
        menuList.add(
            StorePartnerMenu(
                AppContext.get().getString(R.string.home_car_financial),
                Constant.CAR_LOAN,
                R.drawable.store_home_car_financial
            )
        )
        return menuList
    }

    /**
     * 获取卡券管理menu
     * @param status 状态 1审核中
     * @param takeWay 领取方式
     */
    fun getCouponMenu(status: Int?, takeWay: Int?): ArrayList<String> {
        val menuList: ArrayList<String> = arrayListOf()
        // Status 1 gives cancel and approve. Status 2 gives disable and WeChat share, plus SMS
        // send unless takeWay is exactly 1, so takeWay 1 gives two labels while null gives three.
        // Any other status, or null, gives an empty list.
        when (status) {
            1 -> {
                menuList.add("取消")
                menuList.add("审核通过")
            }
            2 -> {
                menuList.add("停用")
                menuList.add("微信分享")
                if (takeWay != 1)
                    menuList.add("短信发送")
            }
            else -> {
            }
        }

        return menuList

    }


}
