/*
 * Hosts the main screen: a bottom navigation bar switches among five fragments kept in one
 * container, and a publish button opens a menu view. initView builds the unread-message badge,
 * creates and adds all five fragments, checks permissions and an app update, then logs into IM.
 * The fragment a tab shows depends on LoginDataManager's user type (type 2 picks the store
 * fragments) and its auth flag. Users who are not authenticated can reach only the mine pages and
 * otherwise get an auth dialog. onResume rebuilds the fragments when LoginDataManager's rebuild
 * flag is set.
 */
package com.lorvotia.tormero.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvotia.common.manager.ActivityManager;
import com.lorvotia.common.manager.DoubleClickManager;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.common.utils.LogUtil;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.VersionUpdate;
import com.lorvotia.tormero.custom.MainPublishMenuView;
import com.lorvotia.tormero.custom.share.ShareHelper;
import com.lorvotia.tormero.custom.version.UpdateProgressDialog;
import com.lorvotia.tormero.http.version.VersionHelper;
import com.lorvotia.tormero.im.TormeroIMHelper;
import com.lorvotia.tormero.manager.VersionManager;
import com.lorvotia.tormero.view.activity.user.IDAuthActivity;
import com.lorvotia.tormero.view.base.BaseActivity;
import com.lorvotia.tormero.view.fragment.MessageFragment;
import com.lorvotia.tormero.view.fragment.MineFragment;
import com.lorvotia.tormero.view.fragment.dialog.IDAuthDialog;
import com.lorvotia.tormero.view.fragment.home.HomeFragmentKt;
import com.lorvotia.store_partner.ui.main.home.StoreHomeFragment;
import com.lorvotia.store_partner.ui.main.mine.StoreMineFragment;
import com.tencent.imsdk.TIMCallBack;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MainActivity extends BaseActivity implements
        EasyPermissions.PermissionCallbacks {
    private static final String TAG = "MainActivity";

    //底部导航
    @BindView(R.id.bottom_nav)
    BottomNavigationView bottomNav;
    private int lastIndex;
    //碎片
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Indexes into mFragments; they must match the order in which initBottomNav adds the
     * fragments, which is home, message, mine, store home, store mine.
     */
    private final int HOME = 0;
    private final int MESSAGE = 1;
    private final int MINE = 2;
    private final int STORE_HOME = 3;
    private final int STORE_MINE = 4;

    //未读消息
    private Badge badge;
    /**
     * The message tab's view: the badge is bound to it, and its measured width sets the badge
     * offset in onWindowFocusChanged.
     */
    private View msgView;

    //发布菜单
    @BindView(R.id.view_main)
    RelativeLayout view_main;
    @BindView(R.id.menu_view)
    MainPublishMenuView menuView;
    @BindView(R.id.imv_publish)
    ImageView imvPublish;
    @BindView(R.id.view_cover)
    View viewCover;

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        initMsgNum();
        initBottomNav();
        checkPhoneStatusPermission();
        loginTIM();
    }

    private void initMsgNum() {
        msgView = bottomNav.findViewById(R.id.tab_message);
        // The badge starts at 0 and its drag-state listener does nothing.
        badge = new QBadgeView(this)
                .bindTarget(msgView)
                .setBadgeTextSize(10, true)
                .setShowShadow(false)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setOnDragStateChangedListener((dragState, badge, targetView) -> {

                }).setBadgeNumber(0);
    }

    private void loginTIM() {
        String userPhone = LoginDataManager.getUserPhone(this);
        // Logs in with the stored phone and user signature. Both outcomes are only logged, so a
        // failed login does not block the screen.
        TormeroIMHelper.login(userPhone, LoginDataManager.getUserSig(this), new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.i(TAG, "TIMLogin Error :" + s);
            }

            @Override
            public void onSuccess() {
                Log.i(TAG, "TIMLogin Success");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("MainActivity-->onResume-->" + System.currentTimeMillis());

        //判断是否需要刷新个人中心页面
        if (LoginDataManager.getRebuildFragment(context)){
            LoginDataManager.setRebuildFragment(context, false);
            initBottomNav();
            setFragmentPosition(STORE_MINE);
            bottomNav.setSelectedItemId(R.id.tab_mine);
        }
    }

    private void initBottomNav() {
        //去除未选中的图标颜色
        bottomNav.setItemIconTintList(null);
        //导航对应的碎片
        for (Fragment fragment : mFragments)
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(fragment)
                    .commit();
        // Old fragments are queued for removal before the list is cleared, so a rebuild from
        // onResume does not stack a second set in the container.
        mFragments.clear();
        mFragments.add(new HomeFragmentKt());
        mFragments.add(MessageFragment.newInstance());
        mFragments.add(MineFragment.newInstance());
        mFragments.add(new StoreHomeFragment());
        mFragments.add(new StoreMineFragment());
        // All five fragments are added at once and then hidden or shown by setFragmentPosition.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_frame, mFragments.get(0))
                .add(R.id.fragment_frame, mFragments.get(1))
                .add(R.id.fragment_frame, mFragments.get(2))
                .add(R.id.fragment_frame, mFragments.get(3))
                .add(R.id.fragment_frame, mFragments.get(4))
                .commit();
        //判断是否是商家
        if (LoginDataManager.isAuth(context)) {
            // User type 2 starts on STORE_HOME and any other type on HOME. An unauthenticated user
            // starts on MINE, which setFragmentPosition allows without auth.
            if (LoginDataManager.getUserType(context) == 2)
                setFragmentPosition(STORE_HOME);
            else
                setFragmentPosition(HOME);
            bottomNav.setSelectedItemId(R.id.tab_home);
        } else {
            setFragmentPosition(MINE);
            bottomNav.setSelectedItemId(R.id.tab_mine);
        }
        // The returned boolean decides whether the tapped tab shows as selected. Share never
        // selects. Home and message select only when authenticated. Mine always selects. For
        // example, an unauthenticated tap on home shows the auth dialog through
        // setFragmentPosition and returns false, so the previous tab stays selected.
        bottomNav.setOnNavigationItemSelectedListener(item -> {
            // Before any tab is handled, menuView.open is called if its isOpen flag is false.
            if (!menuView.isOpen)
                menuView.open();
            switch (item.getItemId()) {
                case R.id.tab_share:
                    shareMiniProgram();
                    return false;
                case R.id.tab_home:
                    if (LoginDataManager.getUserType(context) == 2)
                        setFragmentPosition(STORE_HOME);
                    else
                        setFragmentPosition(HOME);
                    return LoginDataManager.isAuth(context);
                case R.id.tab_message:
                    setFragmentPosition(MESSAGE);
                    // Opening the message tab hides the unread badge without animation.
                    if (badge != null)
                        badge.hide(false);
                    return LoginDataManager.isAuth(context);
                case R.id.tab_mine:
                    if (LoginDataManager.getUserType(context) == 2)
                        setFragmentPosition(STORE_MINE);
                    else
                        setFragmentPosition(MINE);
                    return true;
                default:
                    return false;
            }
        });
    }

    /**
     * Only MINE and STORE_MINE pass without auth. Any other position shows the auth dialog and
     * leaves the current fragment visible. Otherwise every fragment is hidden, each in its own
     * transaction, and then the requested one is shown.
     */
    private void setFragmentPosition(int position) {
        if (!LoginDataManager.isAuth(context) && position != MINE && position != STORE_MINE) {
            showAuthDialog();
            return;
        }
        for (Fragment fragment : mFragments)
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(fragment)
                    .commit();
        getSupportFragmentManager()
                .beginTransaction()
                .show(mFragments.get(position))
                .commit();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (badge != null) {
            // Offsets the badge horizontally by 20% of the message tab's measured width. For
            // example, a tab 180 px wide gives an offset of 36. This runs on focus change because
            // the measured width is 0 until the view has been measured.
            int navMenuView_w = msgView.getMeasuredWidth();
            int badge_x = (int) (navMenuView_w * 0.2);
            badge.setGravityOffset(badge_x, 0, false);
        }
    }

    /**
     * 分享小程序卡片
     */
    void shareMiniProgram() {
        if (!LoginDataManager.isAuth(context)) {
            showAuthDialog();
            return;
        }

        // The share path carries the user id as a bUserId query parameter; for example, id 42
        // gives "?bUserId=42".
        String path = "?bUserId=" + LoginDataManager.getUserId(context);
        ShareHelper.showSharePop(this,
                view_main,
                path,
                "盘车",
                ShareHelper.drawableToBitmap(context, R.drawable.ic_launcher),
                ShareHelper.drawableToBitmap(context, R.drawable.icon_share_cover));
    }

    /**
     * 检查更新
     */
    private void checkUpdate() {
        // Only onDownload acts; cancelling does nothing.
        VersionManager.checkUpdate(this, new VersionManager.OnUpdateClickListener() {
            @Override
            public void onDownload(VersionUpdate versionUpdate) {
                downloadApp(versionUpdate);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Created on the first progress callback and reused for later progress updates and for
     * closing.
     */
    UpdateProgressDialog mProgressDialog = null;

    private void downloadApp(VersionUpdate content) {
        // On completion the dialog closes and the APK at the request's destination URI is
        // installed. On failure a toast shows the error. When forceUpdate is set, the whole app
        // exits through ActivityManager instead of only closing the dialog.
        VersionHelper.download(this, content.appVersion, content.apkUrl, new DownloadStatusListenerV1() {
            @Override
            public void onDownloadComplete(DownloadRequest request) {
                if (mProgressDialog != null)
                    mProgressDialog.closeDialog();
                //安装程序
                Uri destinationURI = request.getDestinationURI();
                VersionHelper.installApk(MainActivity.this, destinationURI);
            }

            @Override
            public void onDownloadFailed(DownloadRequest request, int errorCode, String errorMessage) {
                ToastUtil.show(MainActivity.this, "程序下载失败:" + errorMessage);
                if (content.forceUpdate) {
                    ActivityManager.getDefault().exit();
                } else if (mProgressDialog != null)
                    mProgressDialog.closeDialog();
            }

            @Override
            public void onProgress(DownloadRequest request, long totalBytes, long downloadedBytes, int progress) {
                // Each progress update sets the percentage and calls showDialog again.
                if (mProgressDialog == null)
                    mProgressDialog = new UpdateProgressDialog(MainActivity.this);
                mProgressDialog.setProgress(progress);
                mProgressDialog.showDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (!menuView.isOpen)
            menuView.open();
        else
            DoubleClickManager.click(this);
    }

    /**
     * 审核Dialog
     */
    private void showAuthDialog() {
        LoginDataManager.getAuthStatus(context);
        // Confirming the dialog opens IDAuthActivity.
        IDAuthDialog idAuthDialog = new IDAuthDialog(this, new IDAuthDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
                Intent intent = new Intent(MainActivity.this, IDAuthActivity.class);
                startActivity(intent);
            }
        });
        idAuthDialog.showDialog();
    }

    /**
     * 检查手机状态权限
     */
    private void checkPhoneStatusPermission() {
        // The update check and the phone permission check run only when hasFilePermissions returns
        // true.
        if (hasFilePermissions()) {
            checkUpdate();
            hasPhonePermissions();
        }
    }

    /***************************** 监听发布 **********************************/
    @OnClick(R.id.imv_publish)
    void publish() {
        // isFastClick filters out rapid repeat taps. The menu is set up for the current user type,
        // with the publish button and cover view, before it opens.
        if (!DoubleClickManager.isFastClick()) {
            menuView.setUserType(LoginDataManager.getUserType(context), imvPublish, viewCover);
            menuView.open();
        }
    }
}
