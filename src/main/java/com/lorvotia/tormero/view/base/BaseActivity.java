/*
 * Base for the app's activities. onCreate records the activity in ActivityManager, inflates the
 * layout id returned by the subclass, binds ButterKnife views and registers with EventBus when the
 * class carries BindEventBus. It then calls initView, so subclasses can use the bound views there.
 * onDestroy closes any loading dialog first and then undoes these steps in reverse order. The
 * class also holds one lazily created loading dialog, a helper that dims disabled buttons, and
 * permission checks that request missing permissions through EasyPermissions and toast a hint when
 * a request is denied.
 */
package com.lorvotia.tormero.view.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lorvotia.common.custom.LoadingDialog;
import com.lorvotia.common.manager.ActivityManager;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.custom.BindEventBus;
import com.lorvotia.tormero.utils.PermissionUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import butterknife.ButterKnife;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity 基类：布局、ButterKnife 绑定、EventBus 注册、加载框与权限申请
 */
public abstract class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Set in onCreate before initView runs, so subclasses can use it from initView onward; it is
     * null before onCreate.
     */
    protected Context context;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ActivityManager.getDefault().attach(this);
        // The inner call is the subclass's abstract method that returns a layout id; the outer
        // call is AppCompatActivity's setContentView(int).
        setContentView(setContentView(savedInstanceState));
        // Binding must follow setContentView, or ButterKnife finds no views to bind.
        ButterKnife.bind(this);
        // EventBus registration is opt-in through the annotation; the same check in onDestroy
        // unregisters, which keeps register and unregister paired.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    /**
     * @return 布局id
     */
    public abstract int setContentView(Bundle savedInstanceState);

    public abstract void initView();

    public void showLoading() {
        // The dialog is created on first use and reused after that; the isRealShowing check stops
        // repeated calls from showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isRealShowing()) {
            loadingDialog.showDialog();
        }
    }

    public void closeLoading() {
        if (loadingDialog != null && loadingDialog.isRealShowing()) {
            loadingDialog.closeDialog();
        }
    }

    /**
     * 按钮可用状态
     */
    public void setLoginBtnEnable(View view, boolean enable) {
        view.setEnabled(enable);
        // A disabled view is dimmed to half opacity, the same look ButterUtil's refresh gives a
        // disabled button.
        view.setAlpha(enable ? 1f : 0.5f);
    }

    public void setBtnEnableUploadImg(View view, boolean enable) {
        setLoginBtnEnable(view, enable);
    }

    public boolean hasFilePermissions() {
        return hasPermissions(PermissionUtil.CODE_FILE_PERMISSION, PermissionUtil.permFile);
    }

    public boolean hasCameraPermissions() {
        return hasPermissions(PermissionUtil.CODE_CAMERA_PERMISSION, PermissionUtil.permFileAndCamera);
    }

    public boolean hasAudioPermissions() {
        return hasPermissions(PermissionUtil.CODE_AUDIO_PERMISSION, PermissionUtil.permAudio);
    }

    public boolean hasLocationPermissions() {
        return hasPermissions(PermissionUtil.CODE_LOCATION_PERMISSION, PermissionUtil.permLocation);
    }

    public boolean hasPhonePermissions() {
        return hasPermissions(PermissionUtil.CODE_PHONE_STATUS_PERMISSION, PermissionUtil.permPhoneState);
    }

    /**
     * 已授权返回true，否则申请权限并返回false
     */
    private boolean hasPermissions(int requestCode, String[] perms) {
        // Returns true at once when every permission in perms is granted. Otherwise it starts a
        // request with an empty rationale and returns false, so the caller's action has to be run
        // again after the grant, for example from an onPermissionsGranted override.
        if (EasyPermissions.hasPermissions(this, perms)) {
            return true;
        }
        EasyPermissions.requestPermissions(this, "", requestCode, perms);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A phone-state denial (CODE_PHONE_STATUS_PERMISSION) falls to the default case and shows
        // no toast.
        switch (requestCode) {
            case PermissionUtil.CODE_FILE_PERMISSION:
                ToastUtil.show(context, "请开启存储权限");
                break;
            case PermissionUtil.CODE_CAMERA_PERMISSION:
                ToastUtil.show(context, "请开启相机权限");
                break;
            case PermissionUtil.CODE_AUDIO_PERMISSION:
                ToastUtil.show(context, "请开启录音权限");
                break;
            case PermissionUtil.CODE_LOCATION_PERMISSION:
                ToastUtil.show(context, "请开启定位权限");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is closed before the activity goes away.
        closeLoading();
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityManager.getDefault().detach(this);
        super.onDestroy();
    }
}
