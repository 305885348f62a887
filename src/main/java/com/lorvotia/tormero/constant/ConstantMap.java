/*
 * Builds lookup tables once, in the static initializer that runs when the class is first used. The
 * tables map Constant's codes, R string ids and level numbers to display texts, drawable ids or
 * Activity classes. They are public, static, non-final plain HashMaps, so any code can replace or
 * change them and every reader sees the change. A lookup of a key that was never put returns null.
 * orderStep is an anonymous HashMap subclass whose get picks one step's text from the logged-in
 * user type at call time.
 */
package com.lorvotia.tormero.constant;

import com.lorvotia.common.base.AppContext;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.auth.AuthActivity;
import com.lorvotia.tormero.view.activity.comment.ShareOrderActivity;
import com.lorvotia.tormero.view.activity.customer.CustomerActivity;
import com.lorvotia.tormero.view.activity.loan.CarInsuranceActivity;
import com.lorvotia.tormero.view.activity.loan.CarLoanActivity;
import com.lorvotia.tormero.view.activity.order.OrderListActivity;
import com.lorvotia.tormero.view.activity.oversea.OverseaCarListActivity;
import com.lorvotia.tormero.view.activity.secondhand.SecondHandListActivity;
import com.lorvotia.tormero.view.activity.store.CarSourceListActivity;
import com.lorvotia.tormero.view.activity.store.StoreActivity;
import com.lorvotia.tormero.view.activity.user.IDAuthActivity;
import com.lorvotia.tormero.view.activity.user.MiniProgramCodeActivity;
import com.lorvotia.tormero.view.activity.user.SettingActivity;
import com.lorvotia.tormero.view.activity.video.VideoManageActivity;

import java.util.HashMap;

public class ConstantMap {
    public static HashMap<Integer, Class> clazz;
    public static HashMap<String, String> name;
    public static HashMap<String, String> mortgage;
    public static HashMap<String, String> carSourcePic;
    public static HashMap<String, Integer> mortgageHint;
    public static HashMap<Integer, String> userType;
    public static HashMap<Integer, Integer> userTypeIcon;
    public static HashMap<Integer, Integer> iconLevel;
    public static HashMap<Integer, Integer> imgLevel;
    public static HashMap<Integer, String> levelName;
    public static HashMap<Integer, String> gender;
    public static HashMap<Integer, String> orderStep;
    public static HashMap<String, String> orderActionTips;
    public static HashMap<Integer, String> orderFile;

    static {

        // The keys are the same text codes as Constant.MORTGAGE_* but written as literals, so a
        // change on one side is not carried to the other.
        mortgage = new HashMap<>();
        mortgage.put("1", "身份证");
        mortgage.put("2", "社保证明");
        mortgage.put("3", "银行流水");
        mortgage.put("4", "其他");
        mortgage.put("5", "个人征信");


        // The values repeat the texts of Constant.CAR_PIC_* as literals, keyed "1" to "7".
        carSourcePic = new HashMap<>();
        carSourcePic.put("1", "前");
        carSourcePic.put("2", "后");
        carSourcePic.put("3", "左");
        carSourcePic.put("4", "右");
        carSourcePic.put("5", "中控");
        carSourcePic.put("6", "座椅");
        carSourcePic.put("7", "细节");


        // The values are string resource ids, not text. An unknown key yields null, which throws
        // NullPointerException if unboxed to int.
        mortgageHint = new HashMap<>();
        mortgageHint.put("1", R.string.hint_mortgage_id_card);
        mortgageHint.put("2", R.string.hint_mortgage_social_security);
        mortgageHint.put("3", R.string.hint_mortgage_bank_trade_log);
        mortgageHint.put("4", R.string.hint_mortgage_other);
        mortgageHint.put("5", R.string.hint_mortgage_credit);

        name = new HashMap<>();
        name.put("", "设置");
        name.put("", "联系我们");

        // Maps a menu's string resource id to an Activity class; menu_my_store and menu_inland_car
        // both lead to CarSourceListActivity. The raw Class type accepts any class.
        clazz = new HashMap<>();
        clazz.put(R.string.menu_setting, SettingActivity.class);
        clazz.put(R.string.menu_share_order, ShareOrderActivity.class);
        clazz.put(R.string.menu_customer, CustomerActivity.class);
        clazz.put(R.string.menu_order, OrderListActivity.class);
        clazz.put(R.string.menu_video, VideoManageActivity.class);
        clazz.put(R.string.menu_store, StoreActivity.class);
        clazz.put(R.string.menu_my_store, CarSourceListActivity.class);
        clazz.put(R.string.menu_car_loan, CarLoanActivity.class);
        clazz.put(R.string.menu_secondhand_car, SecondHandListActivity.class);
        clazz.put(R.string.menu_inland_car, CarSourceListActivity.class);
        clazz.put(R.string.menu_oversea_car, OverseaCarListActivity.class);
        clazz.put(R.string.menu_car_insurance, CarInsuranceActivity.class);
        clazz.put(R.string.menu_auth, AuthActivity.class);
        clazz.put(R.string.menu_id_auth, IDAuthActivity.class);
        clazz.put(R.string.menu_mini_program_code, MiniProgramCodeActivity.class);

        // Keyed by Constant's partner-type codes; userTypeIcon below uses the same six keys for
        // its checked-icon drawables.
        userType = new HashMap<>();
        userType.put(Constant.CITY_PARTNER, "城市合伙人");
        userType.put(Constant.STORE_PARTNER, "门店合伙人");
        userType.put(Constant.SALE_PARTNER, "销售合伙人");
        userType.put(Constant.PART_TIME_PARTNER, "兼职合伙人");
        userType.put(Constant.SUPPLIER_PARTNER, "整车供应商");
        userType.put(Constant.FOUR_S_PARTNER, "4S店合伙人");


        userTypeIcon = new HashMap<>();
        userTypeIcon.put(Constant.CITY_PARTNER, R.drawable.icon_city_partner_checked);
        userTypeIcon.put(Constant.STORE_PARTNER, R.drawable.icon_store_partner_checked);
        userTypeIcon.put(Constant.SALE_PARTNER, R.drawable.icon_sale_partner_checked);
        userTypeIcon.put(Constant.PART_TIME_PARTNER, R.drawable.icon_part_time_partner_checked);
        userTypeIcon.put(Constant.SUPPLIER_PARTNER, R.drawable.icon_supplier_partner_checked);
        userTypeIcon.put(Constant.FOUR_S_PARTNER, R.drawable.icon_4s_partner_checked);


        // Levels 1 to 9 only, like imgLevel and levelName below. Any other level gets null, and
        // unboxing that null into an int throws NullPointerException.
        iconLevel = new HashMap<>();
        iconLevel.put(1, R.drawable.icon_level1);
        iconLevel.put(2, R.drawable.icon_level2);
        iconLevel.put(3, R.drawable.icon_level3);
        iconLevel.put(4, R.drawable.icon_level4);
        iconLevel.put(5, R.drawable.icon_level5);
        iconLevel.put(6, R.drawable.icon_level6);
        iconLevel.put(7, R.drawable.icon_level7);
        iconLevel.put(8, R.drawable.icon_level8);
        iconLevel.put(9, R.drawable.icon_level9);


        imgLevel = new HashMap<>();
        imgLevel.put(1, R.drawable.icon_level1_img);
        imgLevel.put(2, R.drawable.icon_level2_img);
        imgLevel.put(3, R.drawable.icon_level3_img);
        imgLevel.put(4, R.drawable.icon_level4_img);
        imgLevel.put(5, R.drawable.icon_level5_img);
        imgLevel.put(6, R.drawable.icon_level6_img);
        imgLevel.put(7, R.drawable.icon_level7_img);
        imgLevel.put(8, R.drawable.icon_level8_img);
        imgLevel.put(9, R.drawable.icon_level9_img);



        // Code 0 maps to an empty string, so it yields "" rather than null; codes other than 0, 1
        // and 2 still yield null.
        gender = new HashMap<>();
        gender.put(0, "");
        gender.put(1, "男");
        gender.put(2, "女");

        // Only get is overridden: for the Integer key 12 it returns a text chosen from the user
        // type, and every other key goes to the normal lookup. A Long or String 12 fails the
        // instanceof test and finds nothing, since every key put is an Integer. values() and
        // entrySet() do not call get, so they show the step-12 text put below, fixed when the
        // class was initialised.
        orderStep = new HashMap<Integer, String>() {
            @Override
            public String get(Object key) {
                if (key instanceof Integer && (Integer) key == Constant.ORDER_STEP_UPLOAD_CAR_HANDOVER_FINAL_PAYMENT) {
                    return LoginDataManager.getUserType(AppContext.get()) == Constant.SUPPLIER_PARTNER ? "车辆交接书" : "尾款凭证";
                }
                return super.get(key);
            }
        };
        // Entries are put out of step order, and HashMap keeps no order anyway, so iterating this
        // map gives no guaranteed step sequence.
        orderStep.put(Constant.ORDER_STEP_SUBSCRIPTION, "待付订金");
        orderStep.put(Constant.ORDER_STEP_CONFIRM_BUY_CAR, "待确认购车信息");
        orderStep.put(Constant.ORDER_STEP_CHECK_MORTGAGE, "待审核按揭资料");
        orderStep.put(Constant.ORDER_STEP_CAR_AGREE_SUPPLEMENT, "补缴凭证、购车合同");
        orderStep.put(Constant.ORDER_STEP_UPLOAD_BUY_CAR_AGREE, "购车合同");
        orderStep.put(Constant.ORDER_STEP_UPLOAD_SUPPLEMENT, "补缴凭证");
        orderStep.put(Constant.ORDER_STEP_FINANCE_CHECK, "待财务审核");
        orderStep.put(Constant.ORDER_STEP_CAR_ARRIVE, "待确认车到店");
        orderStep.put(Constant.ORDER_STEP_DONE_WORK, "待完成代办");
        orderStep.put(Constant.ORDER_STEP_CONFIRM_LOAN, "待确认放款");
        orderStep.put(Constant.ORDER_STEP_FINANCE_CHECK2, "待财务审核");
        // get reads the stored user type on each call for this step, so a later change of user
        // type takes effect at once. Supplier partners
        // (5) see the step 23 text; all others see the step 22 text.
        orderStep.put(Constant.ORDER_STEP_UPLOAD_CAR_HANDOVER_FINAL_PAYMENT, LoginDataManager.getUserType(AppContext.get()) == Constant.SUPPLIER_PARTNER ? "车辆交接书" : "尾款凭证");
        orderStep.put(Constant.ORDER_STEP_UPLOAD_FINAL_PAYMENT, "尾款凭证");
        orderStep.put(Constant.ORDER_STEP_UPLOAD_CAR_HANDOVER, "车辆交接书");
        orderStep.put(Constant.ORDER_STEP_CAR_LICENSE, "待确认上牌");
        orderStep.put(Constant.ORDER_STEP_TRADE_DONE, "发票");
        orderStep.put(Constant.ORDER_STEP_TRADE_CLOSE, "交易关闭");
        orderStep.put(Constant.ORDER_STEP_REFUND_CHECK, "退款审核中");
        orderStep.put(Constant.ORDER_STEP_REFUND_DONE, "退款完成");


        levelName = new HashMap<>();
        levelName.put(1, "黑铁");
        levelName.put(2, "黄铜");
        levelName.put(3, "白银");
        levelName.put(4, "黄金");
        levelName.put(5, "铂金");
        levelName.put(6, "钻石");
        levelName.put(7, "大师");
        levelName.put(8, "宗师");
        levelName.put(9, "王者");



        // Keyed by Constant's button label texts, so a label string finds its prompt directly; the
        // other ORDER_BTN_* labels get null.
        orderActionTips = new HashMap<>();
        orderActionTips.put(Constant.ORDER_BTN_BEFOREHAND_CHECK_OK, "是否确认预审通过？");
        orderActionTips.put(Constant.ORDER_BTN_CAR_ARRIVE, "是否确认车已到店？");
        orderActionTips.put(Constant.ORDER_BTN_DONE_WORK, "是否确认完成代办？");
        orderActionTips.put(Constant.ORDER_BTN_LOAN, "是否确认已放贷？");
        orderActionTips.put(Constant.ORDER_BTN_CAR_LICENSE, "是否确认正式上牌？");
    }

}
