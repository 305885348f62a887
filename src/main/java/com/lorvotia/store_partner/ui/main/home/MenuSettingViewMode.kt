/*
 * Has no members of its own beyond those of BaseViewModel.
 */
package com.lorvotia.store_partner.ui.main.home

import com.lorvotia.common.base.BaseViewModel

class MenuSettingViewMode : BaseViewModel()
