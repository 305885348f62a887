/*
 * Shows a right-side brand picker in a PopupWindow that is 70% of the screen wide and full height,
 * holding a 4-column grid of recommended brands, an A–Z sorted brand list and a column of letters.
 * The constructor stores both lists, then init() inflates the layout and sets up the window, and
 * only after that does initSortDrawer() bind the adapters to the RecyclerView fields init()
 * filled. Clicks in either brand list go to the one OnItemClickListener given through
 * setOnItemClickListener, while a letter click scrolls the sorted list instead. setAlpha fades the
 * host Activity window's alpha to dim or restore it, so the context must be an Activity.
 */
package com.lorvotia.common.custom.producet;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.common.R;
import com.lorvotia.common.adapter.LetterSortAdapter;
import com.lorvotia.common.adapter.RecommendBrandListAdapter;
import com.lorvotia.common.bean.BrandBean;
import com.lorvotia.common.bean.BrandsList;
import com.lorvotia.common.utils.ScreenUtil;

import java.util.List;

/**
 * Brands sortDrawer
 */
public class BrandsDrawerPop extends PopupWindow {

    private static final String TAG = "BrandsDrawerPop";
    private Context mContext;
    /**
     * Held by reference; a recommended-item click looks up its BrandBean here by adapter position,
     * so this list must match what the adapter shows.
     */
    private List<BrandBean> mRecommendBrandList; //热门品牌
    private List<BrandsList> mLetterSortBrandsList; //品牌A~Z排序
    private RecyclerView recyclerView_recommendBrands;
    private RecyclerView recyclerView_brands;
    private RecyclerView recyclerView_letters;
    /**
     * May stay null; each forwarding callback checks it first, so clicks made before a listener is
     * set are dropped.
     */
    private OnItemClickListener mItemClickListener;

    /**
     * 热门品牌 + 品牌列表
     */
    public BrandsDrawerPop(Context context, List<BrandBean> mRecommendBrandList, List<BrandsList> mLetterSortBrandsList) {
        mContext = context;
        this.mRecommendBrandList = mRecommendBrandList;//热门品牌
        this.mLetterSortBrandsList = mLetterSortBrandsList; //大A~Z开头品牌
        // Order matters: initSortDrawer uses the RecyclerView fields that init fills, and would
        // throw a NullPointerException if run first.
        init();
        initSortDrawer();
    }

    /**
     * 初始化视图
     */
    private void init() {
        View view = View.inflate(mContext, R.layout.pop_drawer_brands, null);
        recyclerView_recommendBrands = view.findViewById(R.id.recyclerView_recommendBrands);
        recyclerView_brands = view.findViewById(R.id.recyclerView_brands);
        recyclerView_letters = view.findViewById(R.id.recyclerView_letters);

        setContentView(view);
        setAnimationStyle(R.style.AnimationRightFade);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Width is 70% of the screen width, truncated to int; for example, a 1080 px wide screen
        // gives 756 px.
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

                // A release above the top edge of pop_layout counts as a tap outside the drawer
                // content. For example, with that top at 200 px, ACTION_UP at y = 150 dismisses
                // and restores the dim, while y = 250 does nothing.
                int height = view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                        setAlpha(false);
                    }
                }
                // Returns true for every event, so the root view takes the whole gesture,
                // including the ACTION_DOWN it needs to go on to receive ACTION_UP.
                return true;
            }
        });
    }

    /**
     * 品牌选择drawer
     * 热门品牌
     * 所有品牌品牌
     * A-Z字母快捷分类
     */
    private void initSortDrawer() {
        //热门品牌
        RecommendBrandListAdapter recommendBrandListAdapter = new RecommendBrandListAdapter(mContext, mRecommendBrandList);
        // Four columns, so 10 recommended brands fill three rows of 4, 4 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        recyclerView_recommendBrands.setLayoutManager(layoutManager);
        recyclerView_recommendBrands.setAdapter(recommendBrandListAdapter);
        recommendBrandListAdapter.setOnClickListener(new RecommendBrandListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (mItemClickListener != null) {
                    // position is the adapter position and is used directly as an index into
                    // mRecommendBrandList.
                    mItemClickListener.onRecommendItemClick(mRecommendBrandList.get(position));
                }
            }
        });

        //品牌分类
        LetterSortAdapter letterSortAdapter = new LetterSortAdapter(mContext, mLetterSortBrandsList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView_brands.setLayoutManager(linearLayoutManager);
        recyclerView_brands.setAdapter(letterSortAdapter);
        letterSortAdapter.setOnItemClickListener(new LetterSortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BrandBean mBrandsBean) {
                if (mItemClickListener != null) {
                    // LetterSortAdapter hands back the BrandBean itself, so no index lookup is
                    // needed here.
                    mItemClickListener.onBrandListItemClick(mBrandsBean);
                }
            }
        });

        //字母导航
        String[] letters = mContext.getResources().getStringArray(R.array.letters);
        Log.i(TAG, "letters :" + letters);
        recyclerView_letters.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView_letters.setAdapter(new LetterAdapter(letters));
    }

    /**
     * 字母选择器
     */
    private class LetterAdapter extends RecyclerView.Adapter<LetterAdapter.LetterHolder> {

        String[] letters;

        public LetterAdapter(String[] letters) {
            this.letters = letters;
        }

        @Override
        public void onBindViewHolder(LetterHolder holder, final int position) {
            // position is the index in the letters array; the same value is captured for the click
            // below.
            holder.content.setText(letters[position]);
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Scrolls the brand list to the item whose position equals the letter's index,
                    // not to a looked-up brand; tapping the third letter scrolls
                    // recyclerView_brands to item 2.
                    recyclerView_brands.scrollToPosition(position);
                }
            });
        }

        @Override
        public LetterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_letter, parent, false);
            LetterHolder letterHolder = new LetterHolder(rootView);
            return letterHolder;
        }

        @Override
        public int getItemCount() {
            // One row per entry in the letters string array.
            return letters.length;
        }

        class LetterHolder extends RecyclerView.ViewHolder {
            TextView content;
            RelativeLayout container;

            public LetterHolder(View itemView) {
                super(itemView);
                content = itemView.findViewById(R.id.content);
                container = itemView.findViewById(R.id.container);
            }
        }
    }

    /**
     * 设置点击事件监听
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Replaces any earlier listener; the drawer keeps only one.
        this.mItemClickListener = onItemClickListener;
    }

    /**
     * 列表项的点击事件实现。
     */
    public interface OnItemClickListener {
        /**
         * 设置点击事件
         *
         * @param brandBean
         */
        void onBrandListItemClick(BrandBean brandBean);

        /**
         * 设置推荐品牌点击事件
         *
         * @param recommendBean
         */
        void onRecommendItemClick(BrandBean recommendBean);
    }

    /**
     * drawaer蒙层动画
     *
     * @param show
     */
    public void setAlpha(final boolean show) {
        // 控制透明度变化动画
        if (Build.VERSION.SDK_INT < 11) {
            // ValueAnimator needs API 11, so older devices skip the fade and the window alpha
            // stays as it is.
            return;
        }
        // The cast needs the context passed to the constructor to be an Activity; any other
        // Context type throws ClassCastException here.
        Activity mContext = (Activity) this.mContext;
        final Window window = mContext.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator animator;
        if (show) {
            // Showing runs alpha from 1.0 to 0.6 and hiding from 0.6 to 1.0. A hide therefore
            // starts at 0.6, whatever the current alpha is.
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
                        // Each frame writes the value into the same LayoutParams object and
                        // applies it again, because changing lp alone does not update the window.
                        lp.alpha = alpha;
                        window.setAttributes(lp);
                    }
                });
        animator.start();
    }
}
