/*
 * Connects SettingActivity's four clickable views to its handlers: userInfo, logout, user and
 * privacy each run from a debounced click listener on the matching view. No view is stored into
 * the activity; the views are kept here only so that unbind can remove their listeners, and a
 * second unbind throws.
 */
package com.lorvotia.tormero.view.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View tabInfoView;
    private View logoutView;
    private View tabUserView;
    private View tabPrivacyView;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the message includes the quoted method
        // name.
        view = Utils.findRequiredView(source, R.id.tab_info, "method 'userInfo'");
        tabInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_logout, "method 'logout'");
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logout();
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_user, "method 'user'");
        tabUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.user();
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_privacy, "method 'privacy'");
        tabPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.privacy();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target and then nulling it makes the null check a guard against clearing twice.
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only listeners are removed, because this binding assigns no activity fields.
        tabInfoView.setOnClickListener(null);
        tabInfoView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        tabUserView.setOnClickListener(null);
        tabUserView = null;
        tabPrivacyView.setOnClickListener(null);
        tabPrivacyView = null;
    }
}
