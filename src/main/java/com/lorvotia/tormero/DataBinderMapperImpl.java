/*
 * Resolves Android layout resource ids and root-view tags to the data binding class for each of 21
 * layouts, and turns numeric binding ids into their property names. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense local number, which picks a case in getDataBinder; that
 * case checks the root view's tag before constructing the binding. getLayoutId runs the other way,
 * from tag string to layout id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. collectDependencies lists four further mappers for layouts this class does not
 * know. All lookup tables are static and filled once in static initializers, so instances hold no
 * state.
 */
package com.lorvotia.tormero;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.tormero.databinding.ActivityAddBankCardNewBindingImpl;
import com.lorvotia.tormero.databinding.ActivityBankCardDetailBindingImpl;
import com.lorvotia.tormero.databinding.ActivityBankCardListBindingImpl;
import com.lorvotia.tormero.databinding.ActivityCarInsuranceBindingImpl;
import com.lorvotia.tormero.databinding.ActivityCarLoanBindingImpl;
import com.lorvotia.tormero.databinding.ActivityCarLoanInsuranceListBindingImpl;
import com.lorvotia.tormero.databinding.ActivityChargeBindingImpl;
import com.lorvotia.tormero.databinding.ActivityOilOrderBindingImpl;
import com.lorvotia.tormero.databinding.ActivityOilStationBindingImpl;
import com.lorvotia.tormero.databinding.ActivityOverseaCarBindingImpl;
import com.lorvotia.tormero.databinding.ActivityOverseaCarListBindingImpl;
import com.lorvotia.tormero.databinding.ActivitySecondHandCarDetailBindingImpl;
import com.lorvotia.tormero.databinding.ActivitySecondHandCarListBindingImpl;
import com.lorvotia.tormero.databinding.ActivitySecondHandCarParamsBindingImpl;
import com.lorvotia.tormero.databinding.ActivitySecondHandCarPictureBindingImpl;
import com.lorvotia.tormero.databinding.ActivitySelectCustomerBindingImpl;
import com.lorvotia.tormero.databinding.ActivityStoreAuthBindingImpl;
import com.lorvotia.tormero.databinding.ActivityWalletBindingImpl;
import com.lorvotia.tormero.databinding.FragmentHomeBindingImpl;
import com.lorvotia.tormero.databinding.FragmentOverseaCarListBindingImpl;
import com.lorvotia.tormero.databinding.LayoutHomeUserInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding lookups for the layouts of this module only; for any layout id it has no entry
 * for, it returns null or 0 rather than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 21 with no gaps, and each is a case label in getDataBinder;
   * 0 is left unused because a SparseIntArray lookup of a missing key yields 0.
   */
  private static final int LAYOUT_ACTIVITYADDBANKCARDNEW = 1;

  private static final int LAYOUT_ACTIVITYBANKCARDDETAIL = 2;

  private static final int LAYOUT_ACTIVITYBANKCARDLIST = 3;

  private static final int LAYOUT_ACTIVITYCARINSURANCE = 4;

  private static final int LAYOUT_ACTIVITYCARLOAN = 5;

  private static final int LAYOUT_ACTIVITYCARLOANINSURANCELIST = 6;

  private static final int LAYOUT_ACTIVITYCHARGE = 7;

  private static final int LAYOUT_ACTIVITYOILORDER = 8;

  private static final int LAYOUT_ACTIVITYOILSTATION = 9;

  private static final int LAYOUT_ACTIVITYOVERSEACAR = 10;

  private static final int LAYOUT_ACTIVITYOVERSEACARLIST = 11;

  private static final int LAYOUT_ACTIVITYSECONDHANDCARDETAIL = 12;

  private static final int LAYOUT_ACTIVITYSECONDHANDCARLIST = 13;

  private static final int LAYOUT_ACTIVITYSECONDHANDCARPARAMS = 14;

  private static final int LAYOUT_ACTIVITYSECONDHANDCARPICTURE = 15;

  private static final int LAYOUT_ACTIVITYSELECTCUSTOMER = 16;

  private static final int LAYOUT_ACTIVITYSTOREAUTH = 17;

  private static final int LAYOUT_ACTIVITYWALLET = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTOVERSEACARLIST = 20;

  private static final int LAYOUT_LAYOUTHOMEUSERINFO = 21;

  /**
   * Maps R.layout resource ids to the local numbers above; the capacity of 21 matches the number
   * of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // A new layout needs a constant, an entry here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, all kept consistent, or it will bind as unknown or fail the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_card_new, LAYOUT_ACTIVITYADDBANKCARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_detail, LAYOUT_ACTIVITYBANKCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_list, LAYOUT_ACTIVITYBANKCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_insurance, LAYOUT_ACTIVITYCARINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_loan, LAYOUT_ACTIVITYCARLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_loan_insurance_list, LAYOUT_ACTIVITYCARLOANINSURANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge, LAYOUT_ACTIVITYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oil_order, LAYOUT_ACTIVITYOILORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oil_station, LAYOUT_ACTIVITYOILSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oversea_car, LAYOUT_ACTIVITYOVERSEACAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oversea_car_list, LAYOUT_ACTIVITYOVERSEACARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_hand_car_detail, LAYOUT_ACTIVITYSECONDHANDCARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_hand_car_list, LAYOUT_ACTIVITYSECONDHANDCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_hand_car_params, LAYOUT_ACTIVITYSECONDHANDCARPARAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_hand_car_picture, LAYOUT_ACTIVITYSECONDHANDCARPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_customer, LAYOUT_ACTIVITYSELECTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_auth, LAYOUT_ACTIVITYSTOREAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oversea_car_list, LAYOUT_FRAGMENTOVERSEACARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_user_info, LAYOUT_LAYOUTHOMEUSERINFO);
  }

  /**
   * Builds the binding for a single-root layout by turning the resource id into a local number,
   * checking the root view's tag, and constructing the matching BindingImpl with the given
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, so any layout outside this module skips the
    // switch and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read once the layout is known to belong here, so views from other layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is treated as a hard error rather than a miss,
        // because null would make the caller treat the layout as unknown.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDBANKCARDNEW: {
          // The tag must equal this exact string, which is also the key for this layout in
          // InnerLayoutIdLookup; equals is called on the literal, so any tag object type is
          // accepted and compared without a cast.
          if ("layout/activity_add_bank_card_new_0".equals(tag)) {
            return new ActivityAddBankCardNewBindingImpl(component, view);
          }
          // A tag that is present but different, such as one from another layout, ends the lookup
          // with an exception that prints the received tag.
          throw new IllegalArgumentException("The tag for activity_add_bank_card_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCARDDETAIL: {
          if ("layout/activity_bank_card_detail_0".equals(tag)) {
            return new ActivityBankCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCARDLIST: {
          if ("layout/activity_bank_card_list_0".equals(tag)) {
            return new ActivityBankCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARINSURANCE: {
          if ("layout/activity_car_insurance_0".equals(tag)) {
            return new ActivityCarInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARLOAN: {
          if ("layout/activity_car_loan_0".equals(tag)) {
            return new ActivityCarLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARLOANINSURANCELIST: {
          if ("layout/activity_car_loan_insurance_list_0".equals(tag)) {
            return new ActivityCarLoanInsuranceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_loan_insurance_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGE: {
          if ("layout/activity_charge_0".equals(tag)) {
            return new ActivityChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOILORDER: {
          if ("layout/activity_oil_order_0".equals(tag)) {
            return new ActivityOilOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oil_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOILSTATION: {
          if ("layout/activity_oil_station_0".equals(tag)) {
            return new ActivityOilStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oil_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERSEACAR: {
          if ("layout/activity_oversea_car_0".equals(tag)) {
            return new ActivityOverseaCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oversea_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERSEACARLIST: {
          if ("layout/activity_oversea_car_list_0".equals(tag)) {
            return new ActivityOverseaCarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oversea_car_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECONDHANDCARDETAIL: {
          if ("layout/activity_second_hand_car_detail_0".equals(tag)) {
            return new ActivitySecondHandCarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_hand_car_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECONDHANDCARLIST: {
          if ("layout/activity_second_hand_car_list_0".equals(tag)) {
            return new ActivitySecondHandCarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_hand_car_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECONDHANDCARPARAMS: {
          if ("layout/activity_second_hand_car_params_0".equals(tag)) {
            return new ActivitySecondHandCarParamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_hand_car_params is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECONDHANDCARPICTURE: {
          if ("layout/activity_second_hand_car_picture_0".equals(tag)) {
            return new ActivitySecondHandCarPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_hand_car_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCUSTOMER: {
          if ("layout/activity_select_customer_0".equals(tag)) {
            return new ActivitySelectCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREAUTH: {
          if ("layout/activity_store_auth_0".equals(tag)) {
            return new ActivityStoreAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_auth is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_wallet maps to 18, so this case runs; a root tagged
        // "layout/activity_wallet_0" yields an ActivityWalletBindingImpl, and any other tag throws
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERSEACARLIST: {
          if ("layout/fragment_oversea_car_list_0".equals(tag)) {
            return new FragmentOverseaCarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oversea_car_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEUSERINFO: {
          if ("layout/layout_home_user_info_0".equals(tag)) {
            return new LayoutHomeUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_user_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns a binding or throws.
    return null;
  }

  /**
   * Multi-root overload: views holds the inflated root views, and only the first one's tag is
   * inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; unknown layouts fall through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout a missing tag on the first root still throws, even though the switch
      // below selects nothing.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout of this module this overload returns null
      // once the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id through InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so the return value is 0 both for null and
    // for unknown tags.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, which is when Java runs its
    // static initializer; the ternary unboxes only non-null values.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for a numeric binding id by reading InnerBrLookup; for example 129
   * returns "vm" and 0 returns "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so ids outside 0 to 129 come back
    // as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that cover layouts and ids this class returns null or 0 for: one from
   * the androidx data binding base adapters library and three from other packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, with capacity 4 matching the four adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tormero.webview.DataBinderMapperImpl());
    result.add(new com.lorvotia.common.DataBinderMapperImpl());
    result.add(new com.lorvotia.store_partner.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding id to name table; Java initializes a nested class only on first use, so
   * the table is filled the first time convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 129 with no gaps and names in alphabetical order after "_all"; the
     * capacity of 130 equals the entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(130);

    static {
      // Id 0 stands for "_all" rather than a single property name.
      sKeys.put(0, "_all");
      sKeys.put(1, "act");
      sKeys.put(2, "addWorkOrderVM");
      sKeys.put(3, "address");
      sKeys.put(4, "amountFree");
      sKeys.put(5, "amountFreeze");
      sKeys.put(6, "approvalTime");
      sKeys.put(7, "backgroundColor");
      sKeys.put(8, "bankBean");
      sKeys.put(9, "bankCard");
      sKeys.put(10, "bankId");
      sKeys.put(11, "bankName");
      sKeys.put(12, "bankNumber");
      sKeys.put(13, "billName");
      sKeys.put(14, "billType");
      sKeys.put(15, "bizType");
      sKeys.put(16, "brandName");
      sKeys.put(17, "carNumber");
      sKeys.put(18, "cardCount");
      sKeys.put(19, "changeAmount");
      sKeys.put(20, "checked");
      sKeys.put(21, "city");
      sKeys.put(22, "componentList");
      sKeys.put(23, "componentName");
      sKeys.put(24, "componentPrice");
      sKeys.put(25, "componentTypeName");
      sKeys.put(26, "contactPhone");
      sKeys.put(27, "coupon");
      sKeys.put(28, "couponDate");
      sKeys.put(29, "couponImg");
      sKeys.put(30, "couponMoney");
      sKeys.put(31, "couponName");
      sKeys.put(32, "couponNo");
      sKeys.put(33, "couponPic");
      sKeys.put(34, "couponStatus");
      sKeys.put(35, "couponType");
      sKeys.put(36, "couponValidDays");
      sKeys.put(37, "couponValue");
      sKeys.put(38, "createTime");
      sKeys.put(39, "currentAmount");
      sKeys.put(40, "currentPage");
      sKeys.put(41, "cuserId");
      sKeys.put(42, "description");
      sKeys.put(43, "district");
      sKeys.put(44, "doorPhoto");
      sKeys.put(45, "employeeName");
      sKeys.put(46, "endTime");
      sKeys.put(47, "expensesAmount");
      sKeys.put(48, "expensesCount");
      sKeys.put(49, "fixedFee");
      sKeys.put(50, "goodsId");
      sKeys.put(51, "goodsType");
      sKeys.put(52, "headImageUrl");
      sKeys.put(53, "headImgUrl");
      sKeys.put(54, "hoursNumber");
      sKeys.put(55, "hoursPrice");
      sKeys.put(56, "icon");
      sKeys.put(57, "id");
      sKeys.put(58, "isAuthentication");
      sKeys.put(59, "isBoss");
      sKeys.put(60, "isCheck");
      sKeys.put(61, "isCorporate");
      sKeys.put(62, "isDefault");
      sKeys.put(63, "isLegal");
      sKeys.put(64, "isShow");
      sKeys.put(65, "isStoreAuth");
      sKeys.put(66, "jzbAcctId");
      sKeys.put(67, "list");
      sKeys.put(68, "logoUrl");
      sKeys.put(69, "lowestConsume");
      sKeys.put(70, "mobile");
      sKeys.put(71, "mobilePhone");
      sKeys.put(72, "number");
      sKeys.put(73, "order");
      sKeys.put(74, "orderNo");
      sKeys.put(75, "pageInfo");
      sKeys.put(76, "pageSize");
      sKeys.put(77, "paymentTime");
      sKeys.put(78, "personCount");
      sKeys.put(79, "plateNumber");
      sKeys.put(80, "province");
      sKeys.put(81, "quotaNumber");
      sKeys.put(82, "rate");
      sKeys.put(83, "rateFee");
      sKeys.put(84, "realName");
      sKeys.put(85, "receiptsAmount");
      sKeys.put(86, "receiptsCount");
      sKeys.put(87, "recordResult");
      sKeys.put(88, "role");
      sKeys.put(89, "salesIncome");
      sKeys.put(90, "select");
      sKeys.put(91, "serviceDetails");
      sKeys.put(92, "serviceName");
      sKeys.put(93, "servicePrice");
      sKeys.put(94, "serviceTypeShow");
      sKeys.put(95, "shareQrCodeUrl");
      sKeys.put(96, "smsLeftNum");
      sKeys.put(97, "smsTotalNum");
      sKeys.put(98, "smsUsedNum");
      sKeys.put(99, "standard");
      sKeys.put(100, "status");
      sKeys.put(101, "storeAddress");
      sKeys.put(102, "storeId");
      sKeys.put(103, "storeIncome");
      sKeys.put(104, "storeList");
      sKeys.put(105, "storeName");
      sKeys.put(106, "storeRemark");
      sKeys.put(107, "storeServiceProject");
      sKeys.put(108, "storeServiceStar");
      sKeys.put(109, "storeServiceTimes");
      sKeys.put(110, "storeType");
      sKeys.put(111, "superpositionEnable");
      sKeys.put(112, "takeCount");
      sKeys.put(113, "takeWay");
      sKeys.put(114, "timePrice");
      sKeys.put(115, "tips");
      sKeys.put(116, "titleName");
      sKeys.put(117, "total");
      sKeys.put(118, "totalMoney");
      sKeys.put(119, "totalPages");
      sKeys.put(120, "totalPrice");
      sKeys.put(121, "totalState");
      sKeys.put(122, "tradeType");
      sKeys.put(123, "usedCount");
      sKeys.put(124, "userId");
      sKeys.put(125, "userName");
      sKeys.put(126, "userRole");
      sKeys.put(127, "userType");
      sKeys.put(128, "validDays");
      sKeys.put(129, "vm");
    }
  }

  /**
   * Holder for the tag to layout id table used by getLayoutId, filled on first access like
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per local layout number, 21 in all, each keyed by the same tag string that
     * getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0", and must match the literal
      // in the corresponding getDataBinder case.
      sKeys.put("layout/activity_add_bank_card_new_0", com.lorvotia.tormero.R.layout.activity_add_bank_card_new);
      sKeys.put("layout/activity_bank_card_detail_0", com.lorvotia.tormero.R.layout.activity_bank_card_detail);
      sKeys.put("layout/activity_bank_card_list_0", com.lorvotia.tormero.R.layout.activity_bank_card_list);
      sKeys.put("layout/activity_car_insurance_0", com.lorvotia.tormero.R.layout.activity_car_insurance);
      sKeys.put("layout/activity_car_loan_0", com.lorvotia.tormero.R.layout.activity_car_loan);
      sKeys.put("layout/activity_car_loan_insurance_list_0", com.lorvotia.tormero.R.layout.activity_car_loan_insurance_list);
      sKeys.put("layout/activity_charge_0", com.lorvotia.tormero.R.layout.activity_charge);
      sKeys.put("layout/activity_oil_order_0", com.lorvotia.tormero.R.layout.activity_oil_order);
      sKeys.put("layout/activity_oil_station_0", com.lorvotia.tormero.R.layout.activity_oil_station);
      sKeys.put("layout/activity_oversea_car_0", com.lorvotia.tormero.R.layout.activity_oversea_car);
      sKeys.put("layout/activity_oversea_car_list_0", com.lorvotia.tormero.R.layout.activity_oversea_car_list);
      sKeys.put("layout/activity_second_hand_car_detail_0", com.lorvotia.tormero.R.layout.activity_second_hand_car_detail);
      sKeys.put("layout/activity_second_hand_car_list_0", com.lorvotia.tormero.R.layout.activity_second_hand_car_list);
      sKeys.put("layout/activity_second_hand_car_params_0", com.lorvotia.tormero.R.layout.activity_second_hand_car_params);
      sKeys.put("layout/activity_second_hand_car_picture_0", com.lorvotia.tormero.R.layout.activity_second_hand_car_picture);
      sKeys.put("layout/activity_select_customer_0", com.lorvotia.tormero.R.layout.activity_select_customer);
      sKeys.put("layout/activity_store_auth_0", com.lorvotia.tormero.R.layout.activity_store_auth);
      sKeys.put("layout/activity_wallet_0", com.lorvotia.tormero.R.layout.activity_wallet);
      sKeys.put("layout/fragment_home_0", com.lorvotia.tormero.R.layout.fragment_home);
      sKeys.put("layout/fragment_oversea_car_list_0", com.lorvotia.tormero.R.layout.fragment_oversea_car_list);
      sKeys.put("layout/layout_home_user_info_0", com.lorvotia.tormero.R.layout.layout_home_user_info);
    }
  }
}
