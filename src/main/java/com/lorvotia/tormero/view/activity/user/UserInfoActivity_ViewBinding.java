/*
 * Binds UserInfoActivity to its layout: the constructor stores ten views into the activity's
 * fields and attaches debounced click listeners to seven views, which call getPic, getGender,
 * getCity, goAuth, onBtnConfirmClick and goMap. Both the gender text and the gender icon call
 * getGender. Each clickable view is also held in this object so that unbind can detach its
 * listener; unbind also nulls the activity's fields and throws if called a second time.
 */
package com.lorvotia.tormero.view.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
    private UserInfoActivity target;

    private View imvPhotoView;
    private View editGenderView;
    private View editCityView;
    private View editAuthView;
    private View btnConfirmView;
    private View imvLocationView;
    private View imvGenderView;

    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // The search root is the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view is not an ImageView; both messages name the quoted field.
        view = Utils.findRequiredView(source, R.id.imv_photo, "field 'imvPhoto' and method 'getPic'");
        target.imvPhoto = Utils.castView(view, R.id.imv_photo, "field 'imvPhoto'", ImageView.class);
        imvPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getPic();
            }
        });
        // Text fields that have no click handler are only assigned, so unbind just nulls them.
        target.editNickName = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'editNickName'", EditText.class);
        target.editRealName = Utils.findRequiredViewAsType(source, R.id.edit_real_name, "field 'editRealName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.edit_gender, "field 'editGender' and method 'getGender'");
        target.editGender = Utils.castView(view, R.id.edit_gender, "field 'editGender'", TextView.class);
        editGenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getGender();
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_city, "field 'editCity' and method 'getCity'");
        target.editCity = Utils.castView(view, R.id.edit_city, "field 'editCity'", TextView.class);
        editCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getCity();
            }
        });
        target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
        target.editPosition = Utils.findRequiredViewAsType(source, R.id.edit_position, "field 'editPosition'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edit_auth, "field 'editAuth' and method 'goAuth'");
        target.editAuth = Utils.castView(view, R.id.edit_auth, "field 'editAuth'", TextView.class);
        editAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goAuth();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onBtnConfirmClick'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnConfirmClick();
            }
        });
        // imv_location and imv_gender have no activity field; their views are kept here only so
        // their listeners can be removed.
        view = Utils.findRequiredView(source, R.id.imv_location, "method 'goMap'");
        imvLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goMap();
            }
        });
        // This second listener on a different view makes a tap on the gender icon behave like a
        // tap on the gender text.
        view = Utils.findRequiredView(source, R.id.imv_gender, "method 'getGender'");
        imvGenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getGender();
            }
        });
    }

    @Override
    public void unbind() {
        UserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the cleanup makes any later call fail the check above.
        this.target = null;

        // After this, any code in the activity that still reads these fields, such as a late
        // network callback, sees null.
        target.imvPhoto = null;
        target.editNickName = null;
        target.editRealName = null;
        target.editGender = null;
        target.editCity = null;
        target.editAuth = null;
        target.editAddress = null;
        target.editPosition = null;
        target.editPhone = null;
        target.btnConfirm = null;

        // Each stored view loses its listener, so it no longer holds a reference back to the
        // activity.
        imvPhotoView.setOnClickListener(null);
        imvPhotoView = null;
        editGenderView.setOnClickListener(null);
        editGenderView = null;
        editCityView.setOnClickListener(null);
        editCityView = null;
        editAuthView.setOnClickListener(null);
        editAuthView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        imvLocationView.setOnClickListener(null);
        imvLocationView = null;
        imvGenderView.setOnClickListener(null);
        imvGenderView = null;
    }
}
