/*
 * Connects this module's data-binding layouts to their binding classes, in both directions. A
 * layout resource id is first turned by INTERNAL_LAYOUT_ID_LOOKUP into a small positive constant.
 * getDataBinder then switches on that constant, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId goes the other way,
 * turning such a tag string back into a resource id through InnerLayoutIdLookup.
 * convertBrIdToString turns a numeric bindable-property id into its name through InnerBrLookup.
 * Layouts this mapper does not know give null or 0, and collectDependencies names two further
 * mappers that can be asked instead.
 */
package com.lorvotia.store_partner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.databinding.ActivityAddCouponBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityAddCustomerBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityAddEmployeeBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityAddRoleBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityAddStoreBankCardBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityAddWorkorderBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityAddWorkorderPreviewBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityBusinessLicenseBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityCompanyBankCardListBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityCompanyQrBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityCouponDetailBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityCouponListBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityCouponSelectCustomerBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityEmployeeBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityEmployeeManageBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityLegalPersonIdAuthBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityMenuSettingBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityNewTagBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityOilCardShareBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityPayResultBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityRecordBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityRecordDetailBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityRoleBindingImpl;
import com.lorvotia.store_partner.databinding.ActivitySelectBankCardBindingImpl;
import com.lorvotia.store_partner.databinding.ActivitySelectStoreBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityServiceCostConfirmBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityStoreAuth2BindingImpl;
import com.lorvotia.store_partner.databinding.ActivityStoreListBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityStorePartnerAuthBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityStoreTagBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityStoreWalletBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityTagManageBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityWithdrawBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityWorkOrderAlertBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityWorkOrderDetailBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityWorkOrderListBindingImpl;
import com.lorvotia.store_partner.databinding.ActivityXiaojujiayouBindingImpl;
import com.lorvotia.store_partner.databinding.DialogDateBindingImpl;
import com.lorvotia.store_partner.databinding.DialogFeeInfoBindingImpl;
import com.lorvotia.store_partner.databinding.DialogListOptionsBindingImpl;
import com.lorvotia.store_partner.databinding.DialogWithdrawFeeBindingImpl;
import com.lorvotia.store_partner.databinding.DialogWithdrawSmsBindingImpl;
import com.lorvotia.store_partner.databinding.FragmentCustomPlateKeyboardBindingImpl;
import com.lorvotia.store_partner.databinding.FragmentPlateInputKeyboardBindingImpl;
import com.lorvotia.store_partner.databinding.ItemBillProgressBindingImpl;
import com.lorvotia.store_partner.databinding.ItemBillRecordBindingImpl;
import com.lorvotia.store_partner.databinding.ItemPreviewServiceProgramSelectedBindingImpl;
import com.lorvotia.store_partner.databinding.ItemServiceCostConfirmBindingImpl;
import com.lorvotia.store_partner.databinding.ItemServiceProgramPartsSelectedBindingImpl;
import com.lorvotia.store_partner.databinding.ItemServiceProgramSelectedBindingImpl;
import com.lorvotia.store_partner.databinding.ItemWalletRecordTypeBindingImpl;
import com.lorvotia.store_partner.databinding.ItemWorkorderListBindingImpl;
import com.lorvotia.store_partner.databinding.LayoutCouponPictureBindingImpl;
import com.lorvotia.store_partner.databinding.LayoutHomeReport2BindingImpl;
import com.lorvotia.store_partner.databinding.LayoutHomeReportBindingImpl;
import com.lorvotia.store_partner.databinding.LayoutPersonalAccountBindingImpl;
import com.lorvotia.store_partner.databinding.LayoutStoreAccountTypeBindingImpl;
import com.lorvotia.store_partner.databinding.LayoutStoreBaseInfoEditBindingImpl;
import com.lorvotia.store_partner.databinding.LayoutStorePartnerAuthStoreListBindingImpl;
import com.lorvotia.store_partner.databinding.LayoutStorePartnerTypeBindingImpl;
import com.lorvotia.store_partner.databinding.PopUserRoleBindingImpl;
import com.lorvotia.store_partner.databinding.StoreActivityWebBindingImpl;
import com.lorvotia.store_partner.databinding.StoreFragmentHomeBindingImpl;
import com.lorvotia.store_partner.databinding.StoreFragmentMineBindingImpl;
import com.lorvotia.store_partner.databinding.StoreLayoutFragmentHomeUserInfoBindingImpl;
import com.lorvotia.store_partner.databinding.StoreLayoutFragmentMineUserInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own, only the static tables below, so every instance behaves
 * the same. The tables must agree: each layout needs a constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder and a tag entry in
 * InnerLayoutIdLookup. If any one of these is missing, that layout yields null from getDataBinder
 * or 0 from getLayoutId instead of a binding or an id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These private layout numbers start at 1 and run without gaps to 66. 0 is never used, because
   * SparseIntArray.get returns 0 for a resource id it does not hold, and getDataBinder reads any
   * value not above 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYADDCOUPON = 1;

  private static final int LAYOUT_ACTIVITYADDCUSTOMER = 2;

  private static final int LAYOUT_ACTIVITYADDEMPLOYEE = 3;

  private static final int LAYOUT_ACTIVITYADDROLE = 4;

  private static final int LAYOUT_ACTIVITYADDSTOREBANKCARD = 5;

  private static final int LAYOUT_ACTIVITYADDWORKORDER = 6;

  private static final int LAYOUT_ACTIVITYADDWORKORDERPREVIEW = 7;

  private static final int LAYOUT_ACTIVITYBUSINESSLICENSE = 8;

  private static final int LAYOUT_ACTIVITYCOMPANYBANKCARDLIST = 9;

  private static final int LAYOUT_ACTIVITYCOMPANYQR = 10;

  private static final int LAYOUT_ACTIVITYCOUPONDETAIL = 11;

  private static final int LAYOUT_ACTIVITYCOUPONLIST = 12;

  private static final int LAYOUT_ACTIVITYCOUPONSELECTCUSTOMER = 13;

  private static final int LAYOUT_ACTIVITYEMPLOYEE = 14;

  private static final int LAYOUT_ACTIVITYEMPLOYEEMANAGE = 15;

  private static final int LAYOUT_ACTIVITYLEGALPERSONIDAUTH = 16;

  private static final int LAYOUT_ACTIVITYMENUSETTING = 17;

  private static final int LAYOUT_ACTIVITYNEWTAG = 18;

  private static final int LAYOUT_ACTIVITYOILCARDSHARE = 19;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 20;

  private static final int LAYOUT_ACTIVITYRECORD = 21;

  private static final int LAYOUT_ACTIVITYRECORDDETAIL = 22;

  private static final int LAYOUT_ACTIVITYROLE = 23;

  private static final int LAYOUT_ACTIVITYSELECTBANKCARD = 24;

  private static final int LAYOUT_ACTIVITYSELECTSTORE = 25;

  private static final int LAYOUT_ACTIVITYSERVICECOSTCONFIRM = 26;

  private static final int LAYOUT_ACTIVITYSTOREAUTH2 = 27;

  private static final int LAYOUT_ACTIVITYSTORELIST = 28;

  private static final int LAYOUT_ACTIVITYSTOREPARTNERAUTH = 29;

  private static final int LAYOUT_ACTIVITYSTORETAG = 30;

  private static final int LAYOUT_ACTIVITYSTOREWALLET = 31;

  private static final int LAYOUT_ACTIVITYTAGMANAGE = 32;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 33;

  private static final int LAYOUT_ACTIVITYWORKORDERALERT = 34;

  private static final int LAYOUT_ACTIVITYWORKORDERDETAIL = 35;

  private static final int LAYOUT_ACTIVITYWORKORDERLIST = 36;

  private static final int LAYOUT_ACTIVITYXIAOJUJIAYOU = 37;

  /**
   * Constants 1 to 37 cover the activity_ files, 38 to 42 the dialog_ files, 43 to 50 the item_
   * files and 51 to 60 the layout_ files. The grouping only follows file-name order and has no
   * effect on how the switch behaves.
   */
  private static final int LAYOUT_DIALOGDATE = 38;

  private static final int LAYOUT_DIALOGFEEINFO = 39;

  private static final int LAYOUT_DIALOGLISTOPTIONS = 40;

  private static final int LAYOUT_DIALOGWITHDRAWFEE = 41;

  private static final int LAYOUT_DIALOGWITHDRAWSMS = 42;

  private static final int LAYOUT_ITEMBILLPROGRESS = 43;

  private static final int LAYOUT_ITEMBILLRECORD = 44;

  private static final int LAYOUT_ITEMPREVIEWSERVICEPROGRAMSELECTED = 45;

  private static final int LAYOUT_ITEMSERVICECOSTCONFIRM = 46;

  private static final int LAYOUT_ITEMSERVICEPROGRAMPARTSSELECTED = 47;

  private static final int LAYOUT_ITEMSERVICEPROGRAMSELECTED = 48;

  private static final int LAYOUT_ITEMWALLETRECORDTYPE = 49;

  private static final int LAYOUT_ITEMWORKORDERLIST = 50;

  private static final int LAYOUT_LAYOUTCOUPONPICTURE = 51;

  /**
   * The number follows the layout file name layout_custom_plate_keyboard, which sorts between
   * layout_coupon_picture and layout_home_report. The case for this constant builds
   * FragmentCustomPlateKeyboardBindingImpl, so the constant and the class do not share a stem.
   */
  private static final int LAYOUT_LAYOUTCUSTOMPLATEKEYBOARD = 52;

  private static final int LAYOUT_LAYOUTHOMEREPORT = 53;

  private static final int LAYOUT_LAYOUTHOMEREPORT2 = 54;

  private static final int LAYOUT_LAYOUTPERSONALACCOUNT = 55;

  /**
   * This is named after the file layout_plate_input_keyboard, while the case for it in
   * getDataBinder builds FragmentPlateInputKeyboardBindingImpl.
   */
  private static final int LAYOUT_LAYOUTPLATEINPUTKEYBOARD = 56;

  private static final int LAYOUT_LAYOUTSTOREACCOUNTTYPE = 57;

  private static final int LAYOUT_LAYOUTSTOREBASEINFOEDIT = 58;

  private static final int LAYOUT_LAYOUTSTOREPARTNERAUTHSTORELIST = 59;

  private static final int LAYOUT_LAYOUTSTOREPARTNERTYPE = 60;

  /**
   * 61 is the single pop_ layout, and 62 to 66 are the store_ layouts, again in file-name order.
   */
  private static final int LAYOUT_POPUSERROLE = 61;

  private static final int LAYOUT_STOREACTIVITYWEB = 62;

  private static final int LAYOUT_STOREFRAGMENTHOME = 63;

  private static final int LAYOUT_STOREFRAGMENTMINE = 64;

  private static final int LAYOUT_STORELAYOUTFRAGMENTHOMEUSERINFO = 65;

  /**
   * 66 is both the highest constant and the count of layouts. The same figure is used as the
   * initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup's map. Both
   * containers grow on their own, so a 67th layout still works; the capacities only decide whether
   * growth happens during the static fill.
   */
  private static final int LAYOUT_STORELAYOUTFRAGMENTMINEUSERINFO = 66;

  /**
   * The key is an R.layout resource id and the value is one of the constants above. The table is
   * filled once, in the static block that follows, when the class is initialised. Its initial
   * capacity of 66 holds all 66 pairs without growing. After that it is only read, through get in
   * both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not change any lookup. A repeated key would simply replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_coupon, LAYOUT_ACTIVITYADDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_customer, LAYOUT_ACTIVITYADDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_employee, LAYOUT_ACTIVITYADDEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_role, LAYOUT_ACTIVITYADDROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_store_bank_card, LAYOUT_ACTIVITYADDSTOREBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_workorder, LAYOUT_ACTIVITYADDWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_workorder_preview, LAYOUT_ACTIVITYADDWORKORDERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_license, LAYOUT_ACTIVITYBUSINESSLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_bank_card_list, LAYOUT_ACTIVITYCOMPANYBANKCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_qr, LAYOUT_ACTIVITYCOMPANYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_detail, LAYOUT_ACTIVITYCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_select_customer, LAYOUT_ACTIVITYCOUPONSELECTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee, LAYOUT_ACTIVITYEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_manage, LAYOUT_ACTIVITYEMPLOYEEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_legal_person_id_auth, LAYOUT_ACTIVITYLEGALPERSONIDAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_setting, LAYOUT_ACTIVITYMENUSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_tag, LAYOUT_ACTIVITYNEWTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oil_card_share, LAYOUT_ACTIVITYOILCARDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_detail, LAYOUT_ACTIVITYRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role, LAYOUT_ACTIVITYROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_bank_card, LAYOUT_ACTIVITYSELECTBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_store, LAYOUT_ACTIVITYSELECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_cost_confirm, LAYOUT_ACTIVITYSERVICECOSTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_auth2, LAYOUT_ACTIVITYSTOREAUTH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_list, LAYOUT_ACTIVITYSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_partner_auth, LAYOUT_ACTIVITYSTOREPARTNERAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_tag, LAYOUT_ACTIVITYSTORETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_wallet, LAYOUT_ACTIVITYSTOREWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tag_manage, LAYOUT_ACTIVITYTAGMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_order_alert, LAYOUT_ACTIVITYWORKORDERALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_order_detail, LAYOUT_ACTIVITYWORKORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_order_list, LAYOUT_ACTIVITYWORKORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiaojujiayou, LAYOUT_ACTIVITYXIAOJUJIAYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date, LAYOUT_DIALOGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fee_info, LAYOUT_DIALOGFEEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_options, LAYOUT_DIALOGLISTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_fee, LAYOUT_DIALOGWITHDRAWFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_sms, LAYOUT_DIALOGWITHDRAWSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_progress, LAYOUT_ITEMBILLPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_record, LAYOUT_ITEMBILLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_service_program_selected, LAYOUT_ITEMPREVIEWSERVICEPROGRAMSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_cost_confirm, LAYOUT_ITEMSERVICECOSTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_program_parts_selected, LAYOUT_ITEMSERVICEPROGRAMPARTSSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_program_selected, LAYOUT_ITEMSERVICEPROGRAMSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_record_type, LAYOUT_ITEMWALLETRECORDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workorder_list, LAYOUT_ITEMWORKORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_picture, LAYOUT_LAYOUTCOUPONPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_plate_keyboard, LAYOUT_LAYOUTCUSTOMPLATEKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_report, LAYOUT_LAYOUTHOMEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_report2, LAYOUT_LAYOUTHOMEREPORT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_personal_account, LAYOUT_LAYOUTPERSONALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_plate_input_keyboard, LAYOUT_LAYOUTPLATEINPUTKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_account_type, LAYOUT_LAYOUTSTOREACCOUNTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_base_info_edit, LAYOUT_LAYOUTSTOREBASEINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_partner_auth_store_list, LAYOUT_LAYOUTSTOREPARTNERAUTHSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_partner_type, LAYOUT_LAYOUTSTOREPARTNERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_user_role, LAYOUT_POPUSERROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_activity_web, LAYOUT_STOREACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_fragment_home, LAYOUT_STOREFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_fragment_mine, LAYOUT_STOREFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_layout_fragment_home_user_info, LAYOUT_STORELAYOUTFRAGMENTHOMEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_layout_fragment_mine_user_info, LAYOUT_STORELAYOUTFRAGMENTMINEUSERINFO);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is translated through
   * INTERNAL_LAYOUT_ID_LOOKUP; an unknown id gives 0 and falls through to the final return null
   * without the view being read. For a known layout, the root view's tag must be non-null and must
   * equal that layout's tag literal, otherwise an exception is thrown. A match returns a new
   * binding built from component and view, so each call creates a separate binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_date gives 38, which selects the LAYOUT_DIALOGDATE case. An id that
    // this table was never given, such as a layout from another module, has no key, so 0 comes
    // back.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because this guard comes before the tag check, a view from a layout this mapper does not own
    // gets null rather than the "view must have a tag" exception, even if that view carries no tag
    // at all.
    if (localizedLayoutId > 0) {
      // Only the root view's tag is read. It is what ties the inflated view to one specific layout
      // file, and each case compares it to a fixed literal before any binding is built.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding. This is a hard
      // failure with a RuntimeException, not a null result that would let another mapper try.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, so a positive constant that has no case leaves the switch and
      // reaches return null. Every case has the same shape, so a new layout needs its own tag
      // literal, binding class and error text in a block like these.
      switch (localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCOUPON: {
          // The literal is the receiver of equals, so the tag is compared whatever its type, with
          // no cast. A tag that is not a String never matches and leads to the exception below.
          if ("layout/activity_add_coupon_0".equals(tag)) {
            return new ActivityAddCouponBindingImpl(component, view);
          }
          // Example: if the root of activity_add_coupon carries the tag
          // "layout/activity_add_customer_0", the message reads "The tag for activity_add_coupon
          // is invalid. Received: layout/activity_add_customer_0". The received tag is appended
          // through string concatenation.
          throw new IllegalArgumentException("The tag for activity_add_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCUSTOMER: {
          if ("layout/activity_add_customer_0".equals(tag)) {
            return new ActivityAddCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDEMPLOYEE: {
          if ("layout/activity_add_employee_0".equals(tag)) {
            return new ActivityAddEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDROLE: {
          if ("layout/activity_add_role_0".equals(tag)) {
            return new ActivityAddRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSTOREBANKCARD: {
          if ("layout/activity_add_store_bank_card_0".equals(tag)) {
            return new ActivityAddStoreBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_store_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDWORKORDER: {
          if ("layout/activity_add_workorder_0".equals(tag)) {
            return new ActivityAddWorkorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_workorder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDWORKORDERPREVIEW: {
          if ("layout/activity_add_workorder_preview_0".equals(tag)) {
            return new ActivityAddWorkorderPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_workorder_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSLICENSE: {
          if ("layout/activity_business_license_0".equals(tag)) {
            return new ActivityBusinessLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYBANKCARDLIST: {
          if ("layout/activity_company_bank_card_list_0".equals(tag)) {
            return new ActivityCompanyBankCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_bank_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYQR: {
          if ("layout/activity_company_qr_0".equals(tag)) {
            return new ActivityCompanyQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONDETAIL: {
          if ("layout/activity_coupon_detail_0".equals(tag)) {
            return new ActivityCouponDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONLIST: {
          if ("layout/activity_coupon_list_0".equals(tag)) {
            return new ActivityCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONSELECTCUSTOMER: {
          if ("layout/activity_coupon_select_customer_0".equals(tag)) {
            return new ActivityCouponSelectCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_select_customer is invalid. Received: " + tag);
        }
        // activity_employee and activity_employee_manage are separate layouts with the constants
        // 14 and 15. The whole-string equals keeps the two tags apart even though one tag begins
        // with the same text as the other.
        case  LAYOUT_ACTIVITYEMPLOYEE: {
          if ("layout/activity_employee_0".equals(tag)) {
            return new ActivityEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYEEMANAGE: {
          if ("layout/activity_employee_manage_0".equals(tag)) {
            return new ActivityEmployeeManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEGALPERSONIDAUTH: {
          if ("layout/activity_legal_person_id_auth_0".equals(tag)) {
            return new ActivityLegalPersonIdAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_legal_person_id_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENUSETTING: {
          if ("layout/activity_menu_setting_0".equals(tag)) {
            return new ActivityMenuSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWTAG: {
          if ("layout/activity_new_tag_0".equals(tag)) {
            return new ActivityNewTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOILCARDSHARE: {
          if ("layout/activity_oil_card_share_0".equals(tag)) {
            return new ActivityOilCardShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oil_card_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYRESULT: {
          if ("layout/activity_pay_result_0".equals(tag)) {
            return new ActivityPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDDETAIL: {
          if ("layout/activity_record_detail_0".equals(tag)) {
            return new ActivityRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLE: {
          if ("layout/activity_role_0".equals(tag)) {
            return new ActivityRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTBANKCARD: {
          if ("layout/activity_select_bank_card_0".equals(tag)) {
            return new ActivitySelectBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSTORE: {
          if ("layout/activity_select_store_0".equals(tag)) {
            return new ActivitySelectStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICECOSTCONFIRM: {
          if ("layout/activity_service_cost_confirm_0".equals(tag)) {
            return new ActivityServiceCostConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_cost_confirm is invalid. Received: " + tag);
        }
        // The digit belongs to the layout name activity_store_auth2. The expected tag therefore
        // ends in auth2_0, and the class built is ActivityStoreAuth2BindingImpl.
        case  LAYOUT_ACTIVITYSTOREAUTH2: {
          if ("layout/activity_store_auth2_0".equals(tag)) {
            return new ActivityStoreAuth2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_auth2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORELIST: {
          if ("layout/activity_store_list_0".equals(tag)) {
            return new ActivityStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREPARTNERAUTH: {
          if ("layout/activity_store_partner_auth_0".equals(tag)) {
            return new ActivityStorePartnerAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_partner_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORETAG: {
          if ("layout/activity_store_tag_0".equals(tag)) {
            return new ActivityStoreTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREWALLET: {
          if ("layout/activity_store_wallet_0".equals(tag)) {
            return new ActivityStoreWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAGMANAGE: {
          if ("layout/activity_tag_manage_0".equals(tag)) {
            return new ActivityTagManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKORDERALERT: {
          if ("layout/activity_work_order_alert_0".equals(tag)) {
            return new ActivityWorkOrderAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_order_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKORDERDETAIL: {
          if ("layout/activity_work_order_detail_0".equals(tag)) {
            return new ActivityWorkOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKORDERLIST: {
          if ("layout/activity_work_order_list_0".equals(tag)) {
            return new ActivityWorkOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIAOJUJIAYOU: {
          if ("layout/activity_xiaojujiayou_0".equals(tag)) {
            return new ActivityXiaojujiayouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xiaojujiayou is invalid. Received: " + tag);
        }
        // Dialog layouts follow the same rule as activity layouts: the dialog's root view must
        // carry exactly this tag, or binding fails with an IllegalArgumentException.
        case  LAYOUT_DIALOGDATE: {
          if ("layout/dialog_date_0".equals(tag)) {
            return new DialogDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEINFO: {
          if ("layout/dialog_fee_info_0".equals(tag)) {
            return new DialogFeeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fee_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTOPTIONS: {
          if ("layout/dialog_list_options_0".equals(tag)) {
            return new DialogListOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWFEE: {
          if ("layout/dialog_withdraw_fee_0".equals(tag)) {
            return new DialogWithdrawFeeBindingImpl(component, view);
          }
          // As in every case, the error text names the layout the caller asked for, not the layout
          // the received tag belongs to.
          throw new IllegalArgumentException("The tag for dialog_withdraw_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWSMS: {
          if ("layout/dialog_withdraw_sms_0".equals(tag)) {
            return new DialogWithdrawSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_sms is invalid. Received: " + tag);
        }
        // Each call for this layout returns a new ItemBillProgressBindingImpl, so views inflated
        // from the same item layout get separate binding objects.
        case  LAYOUT_ITEMBILLPROGRESS: {
          if ("layout/item_bill_progress_0".equals(tag)) {
            return new ItemBillProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLRECORD: {
          if ("layout/item_bill_record_0".equals(tag)) {
            return new ItemBillRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIEWSERVICEPROGRAMSELECTED: {
          if ("layout/item_preview_service_program_selected_0".equals(tag)) {
            return new ItemPreviewServiceProgramSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview_service_program_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICECOSTCONFIRM: {
          if ("layout/item_service_cost_confirm_0".equals(tag)) {
            return new ItemServiceCostConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_cost_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEPROGRAMPARTSSELECTED: {
          if ("layout/item_service_program_parts_selected_0".equals(tag)) {
            return new ItemServiceProgramPartsSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_program_parts_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEPROGRAMSELECTED: {
          if ("layout/item_service_program_selected_0".equals(tag)) {
            return new ItemServiceProgramSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_program_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETRECORDTYPE: {
          if ("layout/item_wallet_record_type_0".equals(tag)) {
            return new ItemWalletRecordTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_record_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKORDERLIST: {
          if ("layout/item_workorder_list_0".equals(tag)) {
            return new ItemWorkorderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workorder_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUPONPICTURE: {
          if ("layout/layout_coupon_picture_0".equals(tag)) {
            return new LayoutCouponPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coupon_picture is invalid. Received: " + tag);
        }
        // The tag literal and the error text use the file name layout_custom_plate_keyboard, while
        // the object built is FragmentCustomPlateKeyboardBindingImpl. The same tag string also
        // appears as a key in InnerLayoutIdLookup, so changing it in one place means changing it
        // in the other.
        case  LAYOUT_LAYOUTCUSTOMPLATEKEYBOARD: {
          if ("layout/layout_custom_plate_keyboard_0".equals(tag)) {
            return new FragmentCustomPlateKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_plate_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEREPORT: {
          if ("layout/layout_home_report_0".equals(tag)) {
            return new LayoutHomeReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_report is invalid. Received: " + tag);
        }
        // layout_home_report and layout_home_report2 are told apart by whole-string equality. The
        // tag layout/layout_home_report_0 never selects this case's binding, even though its text
        // is a prefix of this tag.
        case  LAYOUT_LAYOUTHOMEREPORT2: {
          if ("layout/layout_home_report2_0".equals(tag)) {
            return new LayoutHomeReport2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_report2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERSONALACCOUNT: {
          if ("layout/layout_personal_account_0".equals(tag)) {
            return new LayoutPersonalAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_personal_account is invalid. Received: " + tag);
        }
        // As with the custom plate keyboard, the tag follows the layout file name and the class
        // built is FragmentPlateInputKeyboardBindingImpl.
        case  LAYOUT_LAYOUTPLATEINPUTKEYBOARD: {
          if ("layout/layout_plate_input_keyboard_0".equals(tag)) {
            return new FragmentPlateInputKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_plate_input_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTOREACCOUNTTYPE: {
          if ("layout/layout_store_account_type_0".equals(tag)) {
            return new LayoutStoreAccountTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_store_account_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTOREBASEINFOEDIT: {
          if ("layout/layout_store_base_info_edit_0".equals(tag)) {
            return new LayoutStoreBaseInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_store_base_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTOREPARTNERAUTHSTORELIST: {
          if ("layout/layout_store_partner_auth_store_list_0".equals(tag)) {
            return new LayoutStorePartnerAuthStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_store_partner_auth_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTOREPARTNERTYPE: {
          if ("layout/layout_store_partner_type_0".equals(tag)) {
            return new LayoutStorePartnerTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_store_partner_type is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUSERROLE: {
          if ("layout/pop_user_role_0".equals(tag)) {
            return new PopUserRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_user_role is invalid. Received: " + tag);
        }
        // The constants 62 to 66 all belong to store_ layout files. Each of them has its own case
        // and its own literal, like the others.
        case  LAYOUT_STOREACTIVITYWEB: {
          if ("layout/store_activity_web_0".equals(tag)) {
            return new StoreActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREFRAGMENTHOME: {
          if ("layout/store_fragment_home_0".equals(tag)) {
            return new StoreFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREFRAGMENTMINE: {
          if ("layout/store_fragment_mine_0".equals(tag)) {
            return new StoreFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_STORELAYOUTFRAGMENTHOMEUSERINFO: {
          if ("layout/store_layout_fragment_home_user_info_0".equals(tag)) {
            return new StoreLayoutFragmentHomeUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_layout_fragment_home_user_info is invalid. Received: " + tag);
        }
        // This is the last case, for constant 66. A layout added after it needs its own case here,
        // or its constant would leave the switch and reach return null.
        case  LAYOUT_STORELAYOUTFRAGMENTMINEUSERINFO: {
          if ("layout/store_layout_fragment_mine_user_info_0".equals(tag)) {
            return new StoreLayoutFragmentMineUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_layout_fragment_mine_user_info is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for a layout id not in INTERNAL_LAYOUT_ID_LOOKUP, and for a positive
    // constant with no matching case. Every matched case either returns or throws before this
    // point.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It applies the same lookup and the
   * same null-tag check as the single-view version, reading the tag from views[0] only. Its switch
   * has no cases, so a call either throws for a missing tag on a known layout or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so neither an empty array nor a
    // null one reaches the indexing below.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view overload; 0 for an unknown id skips the
    // tag read entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first element's tag is checked, and that element must be non-null for this call
      // to succeed.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every constant leaves the switch at once and reaches the return
      // below. A multi-root layout handled here would need a case of the same shape as those in
      // the single-view method.
      switch (localizedLayoutId) {
      }
    }
    // This is the only result this overload returns once the array check and the tag check have
    // passed.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, using the HashMap in
   * InnerLayoutIdLookup. Null or unknown tags give 0, the same not-found value the SparseIntArray
   * uses above. Example: "layout/activity_role_0" gives R.layout.activity_role. Passing that id to
   * getDataBinder, with a view tagged the same way, leads to constant 23 and a new
   * ActivityRoleBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // No key in the map is null, so returning 0 early gives the same answer a lookup would. It
    // also leaves InnerLayoutIdLookup uninitialised when nothing could match.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initialiser. The 66
    // puts therefore happen on the first call that reaches here, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null. A missing key becomes 0 instead of causing
    // a NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name through InnerBrLookup. Known ids run from 0 to 128;
   * any other value, including a negative one, returns null because SparseArray.get yields null
   * for an absent key. Example: 128 gives "vm", 1 gives "act", and 129 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here initialises the nested table and fills all 129
    // entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two further mappers that this module's bindings depend on: the library's
   * base-adapters mapper and the mapper of the common package. A new list holding new mapper
   * instances is created on each call, so changing a returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the data-binding library's own mapper for its base adapters, named with its full
    // package to avoid a clash with this class's simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper has the same simple name as this class and lives in the common package, so it
    // too is written with its full package name.
    result.add(new com.lorvotia.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used only by convertBrIdToString. As a nested class, it is
   * initialised on the first access to sKeys, not together with DataBinderMapperImpl.
   */
  private static class InnerBrLookup {
    /**
     * There are 129 slots for the ids 0 through 128, and each id is filled once below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(129);

    static {
      // Id 0 is "_all", the data-binding library's id meaning every property of an object. The
      // other names follow in ascending string order, with ids 1 to 128 handed out in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "act");
      sKeys.put(2, "addWorkOrderVM");
      sKeys.put(3, "address");
      sKeys.put(4, "amountFree");
      sKeys.put(5, "amountFreeze");
      sKeys.put(6, "approvalTime");
      sKeys.put(7, "backgroundColor");
      sKeys.put(8, "bankCard");
      sKeys.put(9, "bankId");
      sKeys.put(10, "bankName");
      sKeys.put(11, "bankNumber");
      sKeys.put(12, "billName");
      sKeys.put(13, "billType");
      sKeys.put(14, "bizType");
      sKeys.put(15, "brandName");
      sKeys.put(16, "carNumber");
      sKeys.put(17, "cardCount");
      sKeys.put(18, "changeAmount");
      sKeys.put(19, "checked");
      sKeys.put(20, "city");
      sKeys.put(21, "componentList");
      sKeys.put(22, "componentName");
      sKeys.put(23, "componentPrice");
      sKeys.put(24, "componentTypeName");
      sKeys.put(25, "contactPhone");
      sKeys.put(26, "coupon");
      sKeys.put(27, "couponDate");
      sKeys.put(28, "couponImg");
      sKeys.put(29, "couponMoney");
      sKeys.put(30, "couponName");
      sKeys.put(31, "couponNo");
      sKeys.put(32, "couponPic");
      sKeys.put(33, "couponStatus");
      sKeys.put(34, "couponType");
      sKeys.put(35, "couponValidDays");
      sKeys.put(36, "couponValue");
      sKeys.put(37, "createTime");
      sKeys.put(38, "currentAmount");
      sKeys.put(39, "currentPage");
      sKeys.put(40, "cuserId");
      sKeys.put(41, "description");
      sKeys.put(42, "district");
      sKeys.put(43, "doorPhoto");
      sKeys.put(44, "employeeName");
      sKeys.put(45, "endTime");
      sKeys.put(46, "expensesAmount");
      sKeys.put(47, "expensesCount");
      sKeys.put(48, "fixedFee");
      sKeys.put(49, "goodsId");
      sKeys.put(50, "goodsType");
      sKeys.put(51, "headImageUrl");
      sKeys.put(52, "headImgUrl");
      sKeys.put(53, "hoursNumber");
      sKeys.put(54, "hoursPrice");
      sKeys.put(55, "icon");
      sKeys.put(56, "id");
      sKeys.put(57, "isAuthentication");
      sKeys.put(58, "isBoss");
      sKeys.put(59, "isCheck");
      sKeys.put(60, "isCorporate");
      sKeys.put(61, "isDefault");
      sKeys.put(62, "isLegal");
      sKeys.put(63, "isShow");
      sKeys.put(64, "isStoreAuth");
      sKeys.put(65, "jzbAcctId");
      sKeys.put(66, "list");
      sKeys.put(67, "logoUrl");
      sKeys.put(68, "lowestConsume");
      sKeys.put(69, "mobile");
      sKeys.put(70, "mobilePhone");
      sKeys.put(71, "number");
      sKeys.put(72, "order");
      sKeys.put(73, "orderNo");
      sKeys.put(74, "pageInfo");
      sKeys.put(75, "pageSize");
      sKeys.put(76, "paymentTime");
      sKeys.put(77, "personCount");
      sKeys.put(78, "plateNumber");
      sKeys.put(79, "province");
      sKeys.put(80, "quotaNumber");
      sKeys.put(81, "rate");
      sKeys.put(82, "rateFee");
      sKeys.put(83, "realName");
      sKeys.put(84, "receiptsAmount");
      sKeys.put(85, "receiptsCount");
      sKeys.put(86, "recordResult");
      sKeys.put(87, "role");
      sKeys.put(88, "salesIncome");
      sKeys.put(89, "select");
      sKeys.put(90, "serviceDetails");
      sKeys.put(91, "serviceName");
      sKeys.put(92, "servicePrice");
      sKeys.put(93, "serviceTypeShow");
      sKeys.put(94, "shareQrCodeUrl");
      sKeys.put(95, "smsLeftNum");
      sKeys.put(96, "smsTotalNum");
      sKeys.put(97, "smsUsedNum");
      sKeys.put(98, "standard");
      sKeys.put(99, "status");
      sKeys.put(100, "storeAddress");
      sKeys.put(101, "storeId");
      sKeys.put(102, "storeIncome");
      sKeys.put(103, "storeList");
      sKeys.put(104, "storeName");
      sKeys.put(105, "storeRemark");
      sKeys.put(106, "storeServiceProject");
      sKeys.put(107, "storeServiceStar");
      sKeys.put(108, "storeServiceTimes");
      sKeys.put(109, "storeType");
      sKeys.put(110, "superpositionEnable");
      sKeys.put(111, "takeCount");
      sKeys.put(112, "takeWay");
      sKeys.put(113, "timePrice");
      sKeys.put(114, "tips");
      sKeys.put(115, "titleName");
      sKeys.put(116, "total");
      sKeys.put(117, "totalMoney");
      sKeys.put(118, "totalPages");
      sKeys.put(119, "totalPrice");
      sKeys.put(120, "totalState");
      sKeys.put(121, "tradeType");
      sKeys.put(122, "usedCount");
      sKeys.put(123, "userId");
      sKeys.put(124, "userName");
      sKeys.put(125, "userRole");
      sKeys.put(126, "userType");
      sKeys.put(127, "validDays");
      // 128 is the highest id; a lookup for 129 or above finds no key and returns null.
      sKeys.put(128, "vm");
    }
  }

  /**
   * Maps a tag string to a resource id, and is read only by getLayoutId. Its keys are the same
   * literals that the single-view switch compares against, so a tag renamed in one place must be
   * renamed in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(66) rounds its table up to 128 buckets, with a resize threshold of 96 at the 0.75
     * load factor. The 66 entries therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Each key is "layout/" plus the file name plus "_0". Each value is that file's R.layout id,
      // the same id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, which lets getLayoutId and
      // getDataBinder round-trip.
      sKeys.put("layout/activity_add_coupon_0", R.layout.activity_add_coupon);
      sKeys.put("layout/activity_add_customer_0", R.layout.activity_add_customer);
      sKeys.put("layout/activity_add_employee_0", R.layout.activity_add_employee);
      sKeys.put("layout/activity_add_role_0", R.layout.activity_add_role);
      sKeys.put("layout/activity_add_store_bank_card_0", R.layout.activity_add_store_bank_card);
      sKeys.put("layout/activity_add_workorder_0", R.layout.activity_add_workorder);
      sKeys.put("layout/activity_add_workorder_preview_0", R.layout.activity_add_workorder_preview);
      sKeys.put("layout/activity_business_license_0", R.layout.activity_business_license);
      sKeys.put("layout/activity_company_bank_card_list_0", R.layout.activity_company_bank_card_list);
      sKeys.put("layout/activity_company_qr_0", R.layout.activity_company_qr);
      sKeys.put("layout/activity_coupon_detail_0", R.layout.activity_coupon_detail);
      sKeys.put("layout/activity_coupon_list_0", R.layout.activity_coupon_list);
      sKeys.put("layout/activity_coupon_select_customer_0", R.layout.activity_coupon_select_customer);
      sKeys.put("layout/activity_employee_0", R.layout.activity_employee);
      sKeys.put("layout/activity_employee_manage_0", R.layout.activity_employee_manage);
      sKeys.put("layout/activity_legal_person_id_auth_0", R.layout.activity_legal_person_id_auth);
      sKeys.put("layout/activity_menu_setting_0", R.layout.activity_menu_setting);
      sKeys.put("layout/activity_new_tag_0", R.layout.activity_new_tag);
      sKeys.put("layout/activity_oil_card_share_0", R.layout.activity_oil_card_share);
      sKeys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      sKeys.put("layout/activity_record_0", R.layout.activity_record);
      sKeys.put("layout/activity_record_detail_0", R.layout.activity_record_detail);
      sKeys.put("layout/activity_role_0", R.layout.activity_role);
      sKeys.put("layout/activity_select_bank_card_0", R.layout.activity_select_bank_card);
      sKeys.put("layout/activity_select_store_0", R.layout.activity_select_store);
      sKeys.put("layout/activity_service_cost_confirm_0", R.layout.activity_service_cost_confirm);
      sKeys.put("layout/activity_store_auth2_0", R.layout.activity_store_auth2);
      sKeys.put("layout/activity_store_list_0", R.layout.activity_store_list);
      sKeys.put("layout/activity_store_partner_auth_0", R.layout.activity_store_partner_auth);
      sKeys.put("layout/activity_store_tag_0", R.layout.activity_store_tag);
      sKeys.put("layout/activity_store_wallet_0", R.layout.activity_store_wallet);
      sKeys.put("layout/activity_tag_manage_0", R.layout.activity_tag_manage);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_work_order_alert_0", R.layout.activity_work_order_alert);
      sKeys.put("layout/activity_work_order_detail_0", R.layout.activity_work_order_detail);
      sKeys.put("layout/activity_work_order_list_0", R.layout.activity_work_order_list);
      sKeys.put("layout/activity_xiaojujiayou_0", R.layout.activity_xiaojujiayou);
      sKeys.put("layout/dialog_date_0", R.layout.dialog_date);
      sKeys.put("layout/dialog_fee_info_0", R.layout.dialog_fee_info);
      sKeys.put("layout/dialog_list_options_0", R.layout.dialog_list_options);
      sKeys.put("layout/dialog_withdraw_fee_0", R.layout.dialog_withdraw_fee);
      sKeys.put("layout/dialog_withdraw_sms_0", R.layout.dialog_withdraw_sms);
      sKeys.put("layout/item_bill_progress_0", R.layout.item_bill_progress);
      sKeys.put("layout/item_bill_record_0", R.layout.item_bill_record);
      sKeys.put("layout/item_preview_service_program_selected_0", R.layout.item_preview_service_program_selected);
      sKeys.put("layout/item_service_cost_confirm_0", R.layout.item_service_cost_confirm);
      sKeys.put("layout/item_service_program_parts_selected_0", R.layout.item_service_program_parts_selected);
      sKeys.put("layout/item_service_program_selected_0", R.layout.item_service_program_selected);
      sKeys.put("layout/item_wallet_record_type_0", R.layout.item_wallet_record_type);
      sKeys.put("layout/item_workorder_list_0", R.layout.item_workorder_list);
      sKeys.put("layout/layout_coupon_picture_0", R.layout.layout_coupon_picture);
      // This entry is keyed by the file name, like its switch case. Nothing here refers to
      // FragmentCustomPlateKeyboardBindingImpl, the class that the case builds.
      sKeys.put("layout/layout_custom_plate_keyboard_0", R.layout.layout_custom_plate_keyboard);
      sKeys.put("layout/layout_home_report_0", R.layout.layout_home_report);
      sKeys.put("layout/layout_home_report2_0", R.layout.layout_home_report2);
      sKeys.put("layout/layout_personal_account_0", R.layout.layout_personal_account);
      sKeys.put("layout/layout_plate_input_keyboard_0", R.layout.layout_plate_input_keyboard);
      sKeys.put("layout/layout_store_account_type_0", R.layout.layout_store_account_type);
      sKeys.put("layout/layout_store_base_info_edit_0", R.layout.layout_store_base_info_edit);
      sKeys.put("layout/layout_store_partner_auth_store_list_0", R.layout.layout_store_partner_auth_store_list);
      sKeys.put("layout/layout_store_partner_type_0", R.layout.layout_store_partner_type);
      sKeys.put("layout/pop_user_role_0", R.layout.pop_user_role);
      sKeys.put("layout/store_activity_web_0", R.layout.store_activity_web);
      sKeys.put("layout/store_fragment_home_0", R.layout.store_fragment_home);
      sKeys.put("layout/store_fragment_mine_0", R.layout.store_fragment_mine);
      sKeys.put("layout/store_layout_fragment_home_user_info_0", R.layout.store_layout_fragment_home_user_info);
      sKeys.put("layout/store_layout_fragment_mine_user_info_0", R.layout.store_layout_fragment_mine_user_info);
    }
  }
}
