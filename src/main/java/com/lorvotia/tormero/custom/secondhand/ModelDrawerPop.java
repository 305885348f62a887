/*
 * A drawer popup slides in from the right. It is 70% of the screen wide and full height, lists
 * ValuationModelBean entries in a RecyclerView, and passes the tapped entry to one listener that
 * the caller sets. The constructor runs init() to inflate and configure the window, then
 * initDrawerData() to attach the adapter to the RecyclerView that init() looked up. setAlpha(true)
 * fades the host Activity window from full alpha to 0.6, and setAlpha(false) fades it back. The
 * root touch handler calls setAlpha(false) itself when it dismisses the drawer after a tap above
 * the content layout.
 */
package com.lorvotia.tormero.custom.secondhand;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.common.bean.ValuationModelBean;
import com.lorvotia.common.utils.ScreenUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.adapter.secondhand.ModelListAdapter;

import java.util.List;

public class ModelDrawerPop extends PopupWindow {
    private Context mContext;
    private RecyclerView recyclerView_model;
    private LinearLayout ll_custom_model;
    private List<ValuationModelBean> mModelList;
    private EditText et_input_custom_model;
    private Button bt_commit_custom_model;
    private boolean isFilter;

    private OnItemClickListener mOnListener;

    /**
     * Order matters: initDrawerData() needs the RecyclerView that init() finds. The list is handed
     * to ModelListAdapter as passed in.
     */
    public ModelDrawerPop(Context mContext, List<ValuationModelBean> mModelList) {
        this.mContext = mContext;
        this.mModelList = mModelList;
        init();
        initDrawerData();
    }

    private void init() {
        View view = View.inflate(mContext, R.layout.pop_drawer_model, null);
        recyclerView_model = (RecyclerView) view.findViewById(R.id.recyclerView_model);
        ll_custom_model = view.findViewById(R.id.ll_custom_model);

        setContentView(view);

        setAnimationStyle(R.style.AnimationRightFade);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The width is 70% of the screen width, truncated to int; a 1080 px wide screen gives 756
        // px.
        setWidth((int) (ScreenUtil.getScreenWidth(mContext) * 0.7));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key input such as back. The transparent ColorDrawable
        // gives the window a background without painting over the drawer.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        // A release whose y lies above the top of pop_layout counts as a tap on the empty area and
        // closes the drawer. With layoutTop 200, ACTION_UP at y=120 dismisses and y=300 does
        // nothing. Returning true consumes every touch that reaches the root view.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View layout = v.findViewById(R.id.pop_layout);
                int layoutTop = layout.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < layoutTop) {
                        ModelDrawerPop.this.dismiss();
                        setAlpha(false);
                    }
                }
                return true;
            }
        });

        // The custom-model entry row starts hidden, and nothing in this class shows it again.
        ll_custom_model.setVisibility(View.GONE);
    }

    private void initDrawerData() {
        ModelListAdapter modelListAdapter = new ModelListAdapter(mContext, mModelList);
        recyclerView_model.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter click is relayed through mOnListener at click time, so a listener set after
        // construction still gets clicks. With no listener set, the click is dropped.
        modelListAdapter.setOnItemClickListener(new ModelListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ValuationModelBean itemBean) {
                if (mOnListener != null) {
                    mOnListener.onItemClick(itemBean);
                }
            }
        });
        recyclerView_model.setAdapter(modelListAdapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ValuationModelBean itemBean);
    }

    /**
     * mContext is cast to Activity, so the popup must be built with an Activity context. On API 11
     * and above, FLAG_DIM_BEHIND is set on each call. A 400 ms animator then writes each frame's
     * value into the window alpha and reapplies the attributes: true runs 1 to 0.6, false runs 0.6
     * to 1.
     */
    public void setAlpha(boolean isPop) {
        if (Build.VERSION.SDK_INT < 11) {

        } else {
            final Window localWindow = ((Activity) mContext).getWindow();
            final WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
            localWindow.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ValueAnimator vA;
            if (isPop) {
                vA = ValueAnimator.ofFloat(1f, 0.6f);
            } else {
                vA = ValueAnimator.ofFloat(0.6f, 1f);
            }
            vA.setDuration(400);//动画时间
            vA.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float alpha = (Float) animation.getAnimatedValue();
                    localLayoutParams.alpha = alpha;
                    localWindow.setAttributes(localLayoutParams);
                }
            });
            vA.start();
        }
    }
}
