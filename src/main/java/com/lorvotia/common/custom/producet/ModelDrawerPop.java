/*
 * Shows a right-side model picker in a PopupWindow that is 70% of the screen wide and full height,
 * with a model list and a row for typing a custom model. The constructor stores the list and the
 * isLimit flag, then init() sets up the window and the commit button, and initDrawerData() binds a
 * ModelListAdapter. isLimit hides the custom-entry row and is also passed to the adapter. List
 * clicks and custom commits both go to one OnItemClickListener, and setAlpha fades the host
 * Activity window's alpha.
 */
package com.lorvotia.common.custom.producet;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.common.R;
import com.lorvotia.common.adapter.ModelListAdapter;
import com.lorvotia.common.bean.ModelList;
import com.lorvotia.common.utils.ScreenUtil;

import java.util.List;

/**
 * model
 */
public class ModelDrawerPop extends PopupWindow {

    private OnItemClickListener mOnListener;
    private Context mContext;
    private List<ModelList> mModelList;
    private RecyclerView recyclerView_model;
    /**
     * When true, the custom-model row is hidden at creation; the value is also passed to
     * ModelListAdapter.
     */
    private boolean isFilter;
    private LinearLayout ll_custom_model;
    private EditText et_input_custom_model;
    private Button bt_commit_custom_model;

    /**
     * 车系 + 车型
     */
    public ModelDrawerPop(Context context, List<ModelList> mModelList, boolean isLimit) {
        mContext = context;
        this.mModelList = mModelList;
        this.isFilter = isLimit;
        init();
        // init must run first, because initDrawerData uses recyclerView_model and the
        // flag-dependent views that init sets up.
        initDrawerData();
    }

    public void hideCustomModel() {
        // Hides the custom-entry row after construction, whatever isFilter was.
        ll_custom_model.setVisibility(View.GONE);
    }

    /**
     * 初始化视图
     */
    private void init() {
        View view = View.inflate(mContext, R.layout.pop_drawer_model, null);
        recyclerView_model = view.findViewById(R.id.recyclerView_model);
        ll_custom_model = view.findViewById(R.id.ll_custom_model);
        et_input_custom_model = view.findViewById(R.id.et_input_custom_model);
        bt_commit_custom_model = view.findViewById(R.id.bt_commit_custom_model);

        setContentView(view);
        setAnimationStyle(R.style.AnimationRightFade);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setWidth((int) (ScreenUtil.getScreenWidth(mContext) * 0.7));
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        setBackgroundDrawable(dw);
        // 实现当点击布局外部时pop窗口消失效果
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Same outside-tap rule as the other drawers: an ACTION_UP above pop_layout's top
                // dismisses the popup and fades the window back to full alpha.
                int height = view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                        setAlpha(false);
                    }
                }
                // Consumes every event so that ACTION_UP is delivered after ACTION_DOWN.
                return true;
            }
        });

        // Visibility is set once from isFilter; for example, isLimit = true leaves the row GONE.
        ll_custom_model.setVisibility(isFilter ? View.GONE : View.VISIBLE);

        bt_commit_custom_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before it is passed on, so input of only spaces reaches
                // onCustomCommit as an empty string; the button does not check for empty input.
                String content = et_input_custom_model.getText().toString().trim();

                // With no listener set, the commit is silently ignored.
                if (mOnListener != null) {
                    mOnListener.onCustomCommit(content);
                }
            }
        });
    }

    /**
     * 初始化车型数据
     */
    private void initDrawerData() {
        //车型分类
        ModelListAdapter seriesListAdapter = new ModelListAdapter(mContext, mModelList, isFilter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView_model.setLayoutManager(linearLayoutManager);

        seriesListAdapter.setOnItemClickListener(new ModelListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ModelList.ModelBean mModel) {
                if (mOnListener != null) {
                    mOnListener.onItemClick(mModel);
                }
            }
        });
        // The adapter is attached after its click listener is wired, so the first bind already
        // forwards clicks.
        recyclerView_model.setAdapter(seriesListAdapter);

    }

    /**
     * 自定义车系
     */
    public interface OnItemClickListener {
        /**
         * 列表项的点击事件实现
         *
         * @param mModel
         */
        void onItemClick(ModelList.ModelBean mModel);

        /**
         * CustomCommit的点击事件实现
         *
         * @param content
         */
        void onCustomCommit(String content);
    }

    /**
     * 设置点击事件监听
     *
     * @param onListener
     */
    public void setOnItemClickListener(OnItemClickListener onListener) {
        mOnListener = onListener;
    }

    /**
     * drawaer蒙层动画
     *
     * @param show
     */
    public void setAlpha(final boolean show) {
        // 控制透明度变化动画
        if (Build.VERSION.SDK_INT < 11) {
            // Below API 11 there is no ValueAnimator, so no dimming happens.
            return;
        }
        // Needs an Activity context; any other Context throws ClassCastException.
        Activity mContext = (Activity) this.mContext;
        final Window window = mContext.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator animator;
        if (show) {
            // Alpha goes from 1.0 to 0.6 over 400 ms to show, and from 0.6 back to 1.0 to hide.
            animator = ValueAnimator.ofFloat(1.0f, 0.6f);
        } else {
            animator = ValueAnimator.ofFloat(0.6f, 1.0f);
        }
        animator.setDuration(400);
        animator
                .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(
                            ValueAnimator animation) {
                        float alpha = (float) animation
                                .getAnimatedValue();
                        lp.alpha = alpha;
                        // The shared LayoutParams must be set again on the window for each frame's
                        // alpha to take effect.
                        window.setAttributes(lp);
                    }
                });
        animator.start();
    }
}
