/*
 * Data-binding adapters that let layout XML set images, visibility, selection and radio state
 * through custom attributes. Image URLs go through Glide with the application context from
 * AppContext.get(), so loads are not tied to the hosting Activity's lifecycle. The three setSrc
 * overloads are told apart by attribute name, and take a Bitmap, a drawable resource id or a URL
 * respectively.
 */
package com.lorvotia.common.custom;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.lorvotia.common.base.AppContext;
import com.lorvotia.common.utils.LogUtil;

import kotlin.jvm.JvmStatic;

public class BindAdapter {
    @BindingAdapter(value = "bind_src_bitmap")
    public static void setSrc(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @BindingAdapter(value = "bind_src")
    public static void setSrc(ImageView imageView, int id) {
        imageView.setImageResource(id);
    }

    @BindingAdapter(value = "bind_src_url")
    public static void setSrc(ImageView imageView, String url) {
        Glide.with(AppContext.get()).load(url).into(imageView);
    }

    /**
     * With requireAll = false, a missing placeholderDrawable is passed in as null, and Glide then
     * shows no placeholder.
     */
    @BindingAdapter(requireAll = false, value = {"image", "placeholderDrawable"})
    public static void loadImage(ImageView imageView, String image, Drawable placeholderDrawable) {
        Glide.with(AppContext.get())
                .load(image)
                .placeholder(placeholderDrawable)
                .into(imageView);
    }

    @BindingAdapter(requireAll = false, value = {"image", "placeholderDrawable", "errorDrawable"})
    public static void loadImage(ImageView imageView, String image, Drawable placeholderDrawable, Drawable errorDrawable) {
        Glide.with(AppContext.get())
                .load(image)
                .placeholder(placeholderDrawable)
                .error(errorDrawable)
                .into(imageView);
    }

    /**
     * View是否可见
     */
    @BindingAdapter("bind_visibility")
    public static void visibility(View view, boolean visible) {
        // True shows the view and false removes it from layout. The bind_gone adapter below does
        // the inverse, and bind_invisible hides the view while keeping its space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @JvmStatic
    @BindingAdapter("bind_isSelect")
    public static void isSelect(View view, boolean isSelect) {
        view.setSelected(isSelect);
    }

    @BindingAdapter("bind_gone")
    public static void gone(View view, boolean isGone) {
        view.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("bind_invisible")
    public static void invisible(View view, boolean isInvisible) {
        view.setVisibility(isInvisible ? View.INVISIBLE : View.VISIBLE);
    }

    @BindingAdapter("bind_checked_listener")
    public static void radioGroupCheckListener(RadioGroup group, RadioGroup.OnCheckedChangeListener listener) {
        group.setOnCheckedChangeListener(listener);
    }

    @BindingAdapter("bind_rb_checked_value_1")
    public static void rbCheckedValue1(RadioButton radioButton, String value) {
        // The literal comes first, so a null value simply unchecks the button. For example, "1"
        // checks it, while "0" or null unchecks it; rbCheckedValue0 mirrors this for "0".
        radioButton.setChecked("1".equals(value));
    }

    @BindingAdapter("bind_rb_checked_value_0")
    public static void rbCheckedValue0(RadioButton radioButton, String value) {
        radioButton.setChecked("0".equals(value));
    }

    @BindingAdapter(value = "bind_vm_data")
    public static void testvm(EditText editText, String data) {
        // Only logs the bound text; it does not change the EditText.
        LogUtil.d("dev====================>value=" + data);
    }
}
