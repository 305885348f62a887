/*
 * Base for the app's fragments. onAttach keeps the context, and onCreateView inflates the
 * subclass's layout id, binds ButterKnife to that view and calls initView before returning it.
 * onDestroyView unbinds the views. loadSir holds the default LoadSir, while loadService is left
 * for subclasses to fill in.
 */
package com.lorvotia.tormero.view.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：布局、ButterKnife 绑定、LoadSir
 */
public abstract class BaseFragment extends Fragment {

    protected Context context;
    protected LoadSir loadSir = LoadSir.getDefault();
    protected LoadService loadService;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(setContentView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView runs before the view is returned, so it may use bound fields but not getView().
        initView();
        return view;
    }

    /**
     * @return 布局id
     */
    protected abstract int setContentView();

    protected abstract void initView();

    /**
     * 加载数据（LoadSir 重试时调用）
     */
    public void loadNet() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
