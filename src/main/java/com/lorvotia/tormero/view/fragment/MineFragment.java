/*
 * Builds the user's profile screen: initView fills a fixed vertical menu and a fallback nickname,
 * and each onResume calls getPartner to fetch the partner record. getPartner saves the returned
 * user fields through LoginDataManager, updates the header with initInfoView, then rebuilds the
 * grid menu with initMenu. The shared authStatus field (0, 1 or 2) is set from that response and
 * decides the header layout, which grid entries appear and which clicks are blocked. For user type
 * 1 with a city invite code, getInviteCodeImg fetches an image URL and getInviteCode composes
 * codeBitmap on a worker thread. showInviteCodeDialog needs that bitmap before it can show
 * anything.
 */
package com.lorvotia.tormero.view.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.custom.RecycleViewDivider;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.MenuBean;
import com.lorvotia.tormero.bean.PartnerBean;
import com.lorvotia.tormero.constant.ConstantMap;
import com.lorvotia.tormero.custom.CircleImageView;
import com.lorvotia.tormero.custom.CommonDialog;
import com.lorvotia.tormero.custom.InviteCodeDialog;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.BitmapUtil;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.activity.auth.AuthActivity;
import com.lorvotia.tormero.view.activity.other.WebViewActivity;
import com.lorvotia.tormero.view.activity.user.SettingActivity;
import com.lorvotia.tormero.view.activity.user.UserInfoActivity;
import com.lorvotia.tormero.view.activity.wallet.WalletActivity;
import com.lorvotia.tormero.view.adapter.user.ListMenuAdapter;
import com.lorvotia.tormero.view.adapter.user.MineMenuAdapter;
import com.lorvotia.tormero.view.base.BaseFragment;
import com.lorvotia.tormero.view.fragment.dialog.IDAuthDialog;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment {

    private static final String TAG = "MineFragment";

    @BindView(R.id.imv_photo)
    CircleImageView imvPhoto;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.lv_menu)
    RecyclerView lvMenu;
    @BindView(R.id.tv_name)
    TextView tvNickName;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.imv_user_type)
    ImageView imvUserType;
    @BindView(R.id.ll_user_type)
    LinearLayout llUserType;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.imv_level)
    ImageView imvLevel;
    @BindView(R.id.imv_level_icon)
    ImageView imvLevelIcon;

    /**
     * Grid entries for the role menu. initMenu rebuilds this list after every successful partner
     * load, and the grid click handler reads it by position.
     */
    List<MenuBean> menu = new ArrayList<>();
    /**
     * Fixed entries for the vertical list, refilled only by initUserMenuRecycler.
     */
    List<MenuBean> listMenu = new ArrayList<>();
    private MineMenuAdapter mainMenuAdapter;
    private ListMenuAdapter listMenuAdapter;
    // 0 未认证，1 审核中，2 已认证
    private int authStatus = 0;
    /**
     * Invite code from the partner record, set only for verified users. showInviteCodeDialog
     * refuses to open while it is empty, and getInviteCode draws it onto the image.
     */
    private String cityInviteCode = "";
    //推荐码图片
    private String inviteCodeImgUrl;
    /**
     * Written by the worker thread in getInviteCode and read on the main thread, hence volatile;
     * it stays null until composition finishes.
     */
    private volatile Bitmap codeBitmap;

    public static Fragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected void initView() {
        // Shows "B" plus the stored phone until getPartner returns a real nickname.
        tvNickName.setText("B" + LoginDataManager.getUserPhone(context));

        initUserMenuRecycler();
    }

    /**
     * Fills the four fixed entries and wires their clicks. Clicks dispatch on each entry's string
     * resource id rather than its position, so reordering the list keeps the switch correct.
     */
    private void initUserMenuRecycler() {
        // Clearing first means a repeated call never duplicates entries.
        listMenu.clear();
        listMenu.add(new MenuBean(R.mipmap.icon_user_info, R.string.menu_user_info));
        listMenu.add(new MenuBean(R.mipmap.icon_user_protocol, R.string.menu_user_protocol));
        listMenu.add(new MenuBean(R.mipmap.icon_privacy_protocol, R.string.menu_privacy_protocol));
        listMenu.add(new MenuBean(R.mipmap.icon_service, R.string.menu_service));

        lvMenu.setLayoutManager(new LinearLayoutManager(context));
        listMenuAdapter = new ListMenuAdapter(listMenu);
        RecycleViewDivider levelDecoration = new RecycleViewDivider(getResources().getColor(R.color.color_E5E5E5), 2);
        // No divider is drawn under the last row, so only the gaps between the four entries get a
        // line.
        levelDecoration.setDrawLastItem(false);
        lvMenu.addItemDecoration(levelDecoration);
        lvMenu.setAdapter(listMenuAdapter);
        lvMenu.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (((MenuBean) adapter.getData().get(position)).getMenuName()) {
                    case R.string.menu_user_info:
                        startActivity(new Intent(getActivity(), UserInfoActivity.class));
                        break;
                    case R.string.menu_user_protocol:
                        WebViewActivity.toUserProtocolActivity(getActivity());
                        break;
                    case R.string.menu_privacy_protocol:
                        WebViewActivity.toPrivacyProtocolActivity(getActivity());
                        break;
                    case R.string.menu_service:
                        // ACTION_DIAL only pre-fills the dialer and does not place the call, so no
                        // call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4001234567"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * The column count is the entry count capped at 4. For example, a single ID-auth entry gives 1
     * column with (4-1)*96 = 288 px of side padding to centre it, and 7 entries give 4 columns
     * over two rows with no padding.
     */
    private void initPartnerMenuRecycler() {
        rvMenu.setLayoutManager(new GridLayoutManager(context, menu.size() > 4 ? 4 : menu.size()));
        // This runs on every resume, so a fresh adapter replaces the previous one each time.
        mainMenuAdapter = new MineMenuAdapter(menu);
        if (menu.size() < 4) {
            rvMenu.setPadding((4 - menu.size()) * 96, 0, (4 - menu.size()) * 96, 0);
        } else if (menu.size() == 4) {
            rvMenu.setPadding(0, 0, 0, 0);
        } else {
            rvMenu.setPadding(0, 0, 0, 0);
        }
        rvMenu.setAdapter(mainMenuAdapter);
        mainMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //认证相关入口，审核中状态不可点击
                if (((R.string.menu_auth == menu.get(position).getMenuName()) || (R.string.menu_supplier == menu.get(position).getMenuName())) && authStatus == 1) {
                    //审核中不允许点击
                    new CommonDialog(getActivity(), "您的认证资料正在审核中，请耐心地等待", "取消", "确定").showDialog();

                } else {
                    switch (((MenuBean) adapter.getData().get(position)).getMenuName()) {
                        case R.string.menu_invite_code:
                            //推荐码
                            showInviteCodeDialog();
                            break;
                        case R.string.menu_supplier:
                            //供应商认证
                            Intent intent = new Intent(getActivity(), AuthActivity.class);
                            intent.putExtra("supplier_first_auth", true);
                            startActivity(intent);
                            break;
                        default:
                            // Any other entry starts the activity that ConstantMap.clazz maps to
                            // its name resource id. The ID-auth entry first shows IDAuthDialog and
                            // starts that activity only on confirm.
                            Intent intent2 = new Intent(context, ConstantMap.clazz.get(menu.get(position).getMenuName()));
                            if (R.string.menu_id_auth == menu.get(position).getMenuName()) {
                                new IDAuthDialog(getContext(), new IDAuthDialog.OnClickListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        startActivity(intent2);
                                    }
                                }).showDialog();
                            } else {
                                startActivity(intent2);
                            }
                    }
                }
            }
        });
    }

    /**
     * Only verified users (authStatus 2) get a role grid, chosen by the user type that getPartner
     * has just stored. Types 4 and 6 share one list, and only type 1 gets the invite-code entry,
     * for 8 items. Any other status gets the single ID-auth entry.
     */
    private void initMenu() {
        menu.clear();
        if (authStatus == 2) {
            switch (LoginDataManager.getUserType(context)) {

                case 1:
                menu.add(new MenuBean(R.mipmap.icon_order_mine, R.string.menu_order));
                menu.add(new MenuBean(R.mipmap.icon_customer_mine, R.string.menu_customer));
                menu.add(new MenuBean(R.mipmap.icon_share_order, R.string.menu_share_order));
                menu.add(new MenuBean(R.mipmap.icon_car_loan, R.string.menu_car_loan));
                menu.add(new MenuBean(R.mipmap.icon_store_mine, R.string.menu_store));
                menu.add(new MenuBean(R.mipmap.icon_insurance, R.string.menu_car_insurance));
                menu.add(new MenuBean(R.mipmap.icon_mini_program_code, R.string.menu_mini_program_code));
                menu.add(new MenuBean(R.mipmap.icon_menu_invite, R.string.menu_invite_code));
                break;
                case 2:
                menu.add(new MenuBean(R.mipmap.icon_order_mine, R.string.menu_order));
                menu.add(new MenuBean(R.mipmap.icon_customer_mine, R.string.menu_customer));
                menu.add(new MenuBean(R.mipmap.icon_share_order, R.string.menu_share_order));
                menu.add(new MenuBean(R.mipmap.icon_car_loan, R.string.menu_car_loan));
                menu.add(new MenuBean(R.mipmap.icon_secondhand_car, R.string.menu_secondhand_car));
                menu.add(new MenuBean(R.mipmap.icon_insurance, R.string.menu_car_insurance));
                menu.add(new MenuBean(R.mipmap.icon_mini_program_code, R.string.menu_mini_program_code));
                break;
                case 3:
                menu.add(new MenuBean(R.mipmap.icon_order_mine, R.string.menu_order));
                menu.add(new MenuBean(R.mipmap.icon_customer_mine, R.string.menu_customer));
                menu.add(new MenuBean(R.mipmap.icon_share_order, R.string.menu_share_order));
                menu.add(new MenuBean(R.mipmap.icon_car_loan, R.string.menu_car_loan));
                menu.add(new MenuBean(R.mipmap.icon_menu_video, R.string.menu_video));
                menu.add(new MenuBean(R.mipmap.icon_insurance, R.string.menu_car_insurance));
                menu.add(new MenuBean(R.mipmap.icon_mini_program_code, R.string.menu_mini_program_code));
                break;
                case 4:
                case 6:
                menu.add(new MenuBean(R.mipmap.icon_order_mine, R.string.menu_order));
                menu.add(new MenuBean(R.mipmap.icon_customer_mine, R.string.menu_customer));
                menu.add(new MenuBean(R.mipmap.icon_share_order, R.string.menu_share_order));
                menu.add(new MenuBean(R.mipmap.icon_car_loan, R.string.menu_car_loan));
                menu.add(new MenuBean(R.mipmap.icon_insurance, R.string.menu_car_insurance));
                menu.add(new MenuBean(R.mipmap.icon_menu_video, R.string.menu_video));
                menu.add(new MenuBean(R.mipmap.icon_mini_program_code, R.string.menu_mini_program_code));
                break;
                case 5:
                menu.add(new MenuBean(R.mipmap.icon_order_mine, R.string.menu_order));
                menu.add(new MenuBean(R.mipmap.icon_customer_mine, R.string.menu_customer));
                menu.add(new MenuBean(R.mipmap.icon_inland_car, R.string.menu_inland_car));
                menu.add(new MenuBean(R.mipmap.icon_oversea_car, R.string.menu_oversea_car));
                menu.add(new MenuBean(R.mipmap.icon_menu_video, R.string.menu_video));
                menu.add(new MenuBean(R.mipmap.icon_mini_program_code, R.string.menu_mini_program_code));
                break;
            }
        } else {
            menu.add(new MenuBean(R.mipmap.icon_auth, R.string.menu_id_auth));
        }

        // The grid and its click handler are rebuilt to match the new list.
        initPartnerMenuRecycler();
    }

    @OnClick(R.id.ll_wallet)
    void commission() {
        // getPartner stores the ID card from the server. A null value means no ID is on record, so
        // a prompt appears instead of the wallet.
        if (LoginDataManager.getIDCard(context) == null) {
            ToastUtil.show(context, R.string.do_id_auth);
        } else {
            startActivity(new Intent(context, WalletActivity.class));
        }
    }

    @OnClick(R.id.ll_user_type)
    void auth() {
        // Only verified users whose type is not 1 can reopen authentication from this row. For
        // everyone else the click does nothing.
        if (authStatus == 2 && LoginDataManager.getUserType(context) != 1) {
            startActivity(new Intent(getActivity(), AuthActivity.class));
        }

    }

    @OnClick(R.id.btn_setting)
    void goSetting() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume means status changes made on other screens, such as auth or
        // user info, appear when the user returns.
        getPartner();
    }

    void getPartner() {
        HttpUtil.get(context, RequestUrls.PARTNER_DETAIL, new JsonCallback<LzyResponse<PartnerBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<PartnerBean>> response) {

                // Any response code other than CODE_OK leaves the stored data, header and menu
                // unchanged.
                if (response.body().code == HttpConfig.CODE_OK) {

                    // With null data nothing is saved and the header is left as is, but initMenu
                    // still runs with the current authStatus.
                    if (response.body().data != null) {
                        PartnerBean.BuserEntity buser = response.body().data.getBuserEntity();
                        // A missing status is treated as 0, not verified.
                        if (buser.getAuthenticateStatus() != null) {
                            authStatus = buser.getAuthenticateStatus();
                        } else {
                            authStatus = 0;
                        }

                        // 保存用户信息
                        LoginDataManager.setIDCard(context, buser.getIdentityCard());
                        // The user type is stored before initMenu reads it back to pick the grid.
                        LoginDataManager.setUserType(context, buser.getUserType());
                        LoginDataManager.setAuthStatus(context, authStatus);
                        LoginDataManager.setNikeName(context, TextUtil.getString(buser.getNickName()));
                        LoginDataManager.setUserName(context, TextUtil.getString(buser.getRealName()));

                        // This runs after authStatus is set because initInfoView branches on it.
                        initInfoView(response.body().data);
                        final PartnerBean.OtherInfo otherInfo = response.body().data.getOtherInfo();
                        // The door photo is saved only when non-empty, so an earlier stored value
                        // is never cleared by a blank one.
                        if (otherInfo != null && !TextUtil.isEmpty(otherInfo.getDoorPhoto())) {
                            LoginDataManager.setDoorPhoto(context, otherInfo.getDoorPhoto());
                        }

                    }

                    initMenu();
                }
            }

            @Override
            public void onError(Response<LzyResponse<PartnerBean>> response) {
                super.onError(response);
                // Shows the exception message from the failed request as a toast.
                ToastUtil.show(context, response.getException().getMessage());
            }
        });

    }

    /**
     * Fills the header from the partner record. Verified users get the user-type row, wallet,
     * level images and, for type 1, the invite code. All users get the nickname, location and head
     * image.
     */
    private void initInfoView(PartnerBean partnerBean) {

        if (authStatus == 2) {
            llUserType.setVisibility(View.VISIBLE);
            llWallet.setVisibility(View.VISIBLE);
            tvInviteCode.setVisibility(View.GONE);

            int userType = partnerBean.getBuserEntity().getUserType();
            // The label and icon come from ConstantMap lookups keyed by the numeric user type.
            tvUserType.setText(ConstantMap.userType.get(userType));
            imvUserType.setImageResource(ConstantMap.userTypeIcon.get(userType));
            Integer userLevel = partnerBean.getBuserEntity().getGrade();
            // A missing grade is shown as level 1.
            if (userLevel == null) {
                userLevel = 1;
            }

            Glide.with(context).load(ConstantMap.iconLevel.get(userLevel)).into(imvLevelIcon);
            Glide.with(context).load(ConstantMap.imgLevel.get(userLevel)).into(imvLevel);

            cityInviteCode = partnerBean.getBuserEntity().getCityInviteCode();
            // Only type 1 with a non-empty code starts the image request that leads to codeBitmap.
            if (userType == 1 && !TextUtil.isEmpty(cityInviteCode)) {
                tvInviteCode.setText("推荐码：" + cityInviteCode);
                getInviteCodeImg();
            }

        }

        // Falls back to "B" plus the stored phone when the server nickname is empty.
        tvNickName.setText(TextUtil.isEmpty(partnerBean.getBuserEntity().getNickName()) ? "B" + LoginDataManager.getUserPhone(context) : partnerBean.getBuserEntity().getNickName());

        String province = partnerBean.getBuserEntity().getProvince();
        String city = partnerBean.getBuserEntity().getCity();
        String county = partnerBean.getBuserEntity().getDistrict();

        // The city text updates only when both province and city are present; otherwise the
        // previous text stays. The province is dropped when it equals the city, and the district
        // is appended when non-null. For example, province P, city P and district D give "PD",
        // while province P and city C give "PC".
        if (!TextUtil.isEmpty(city) && !TextUtil.isEmpty(province)) {

            tvCity.setText((province.equals(city) ? "" : province) + city + (county == null ? "" : county));
        }

        // The default photo shows while the head image loads or when it is absent.
        Glide.with(context).load(partnerBean.getBuserEntity().getHeadimgUrl()).placeholder(R.mipmap.icon_photo_default).into(imvPhoto);
    }


    private void showInviteCodeDialog() {
        // Needs the code, a URL-shaped image address and a finished codeBitmap.
        if (TextUtil.isEmpty(cityInviteCode) || !TextUtil.isUrl(inviteCodeImgUrl) || codeBitmap == null) {
            ToastUtil.show(context, "没有获取到推荐码，请稍后重试");
            return;
        }

        InviteCodeDialog dialog = new InviteCodeDialog(getActivity(), codeBitmap);
        dialog.showDialog();
    }

    private void getInviteCode() {
        // The download and drawing run off the main thread. The result is published only through
        // codeBitmap, and nothing refreshes the UI when it is ready; the dialog picks it up on the
        // next tap.
        new Thread(() -> {
            Bitmap bitmap = BitmapUtil.getBitmap(inviteCodeImgUrl, context);
            codeBitmap = BitmapUtil.drawInviteCode(context, bitmap, cityInviteCode);
        }).start();
    }

    /**
     * Requests the invite-code background image URL. Only a CODE_OK response with URL-shaped data
     * is kept and starts composition; otherwise inviteCodeImgUrl and codeBitmap stay as they were.
     */
    private void getInviteCodeImg() {
        HttpUtil.get(context, RequestUrls.GET_INVITE_CODE_IMG, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response.body().code == HttpConfig.CODE_OK && TextUtil.isUrl(response.body().data)) {
                    inviteCodeImgUrl = response.body().data;
                    getInviteCode();
                }
            }

        });
    }

    @Override
    protected int setContentView() {
        // The layout whose view ids MineFragment_ViewBinding looks up.
        return R.layout.fragment_main_mine;
    }
}
