/*
 * Shows a right-side drawer popup, 70% of the screen width and full height, with a brand list
 * grouped by letter and a column of letters for jumping through it. The constructor runs init,
 * which inflates the layout and finds the lists, before initSortDrawer, which attaches adapters to
 * them. Taps on a brand go to the OnItemClickListener's onBrandListItemClick, and tapping a letter
 * scrolls the brand list. A touch released above the inner pop_layout dismisses the drawer and
 * fades the host activity window back to full opacity through setAlpha.
 */
package com.lorvotia.tormero.custom.secondhand;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.common.bean.ValuationBrandList;
import com.lorvotia.common.utils.ScreenUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.adapter.secondhand.LetterSortAdapter;

import java.util.List;

public class BrandsDrawerPop extends PopupWindow {

    private static final String TAG = "BrandsDrawerPop";
    private Context mContext;
    /**
     * Handed to LetterSortAdapter as the brand list's data; this class does not modify it.
     */
    private List<ValuationBrandList> mLetterSortBrandsList;
    private RecyclerView recyclerView_brands;
    private RecyclerView recyclerView_letters, recyclerView_recommendBrands;


    /**
     * Within this class only onBrandListItemClick is called, from the letter-sorted brand list.
     */
    public interface OnItemClickListener {
        void onRecommendItemClick(ValuationBrandList.BrandBean mBrand);
        void onBrandListItemClick(ValuationBrandList.BrandBean mBrand);
    }

    private OnItemClickListener mItemClickListener;

    public BrandsDrawerPop(Context context, List<ValuationBrandList> letterSortBrandsList) {
        this.mContext = context;
        this.mLetterSortBrandsList = letterSortBrandsList;
        init();
        initSortDrawer();
    }

    private void init() {
        View mRootView = View.inflate(mContext, R.layout.pop_drawer_brands, null);
        recyclerView_recommendBrands = (RecyclerView) mRootView.findViewById(R.id.recyclerView_recommendBrands);
        recyclerView_brands = (RecyclerView) mRootView.findViewById(R.id.recyclerView_brands);
        recyclerView_letters = (RecyclerView) mRootView.findViewById(R.id.recyclerView_letters);
        this.setContentView(mRootView);
        setAnimationStyle(R.style.AnimationRightFade);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // For example, a 1080 px wide screen gives a 756 px drawer; the int cast drops the
        // fraction.
        setWidth((int) (ScreenUtil.getScreenWidth(mContext) * 0.7));
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // bottom is the top edge of pop_layout in root coordinates, so only releases above
                // that edge dismiss the drawer; every touch on the root is consumed.
                int bottom = v.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP && y < bottom) {
                    BrandsDrawerPop.this.dismiss();
                    setAlpha(false);
                }
                return true;
            }
        });
    }

    private void initSortDrawer() {
        LetterSortAdapter mLetterSortAdapter = new LetterSortAdapter(mContext, mLetterSortBrandsList);
        recyclerView_brands.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView_brands.setAdapter(mLetterSortAdapter);
        mLetterSortAdapter.setOnItemClickListener(new LetterSortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ValuationBrandList.BrandBean mBrand) {
                // Read at click time, so a listener set after construction still receives taps;
                // with none set, taps are ignored.
                if (mItemClickListener != null) {
                    mItemClickListener.onBrandListItemClick(mBrand);
                }
            }
        });
        //recyclerview_letters
        String[] letters = mContext.getResources().getStringArray(R.array.letters);
        Log.i(TAG, "letters :" + letters);
        // The letter column is a plain vertical list built from the letters string-array resource,
        // one row per entry in resource order.
        recyclerView_letters.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView_letters.setAdapter(new LetterAdapter(letters));
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mItemClickListener = onItemClickListener;
    }

    /**
     * With flag true the activity window fades from alpha 1 to 0.6 over 400 ms; with false it
     * fades back. The context must be an Activity, and below API 11 the call returns early.
     */
    public void setAlpha(boolean flag) {
        int version = Build.VERSION.SDK_INT;
        if (version < 11)
        {
            return;
        }
        final Window window = ((Activity) mContext).getWindow();//获取当前activity的Window
        final WindowManager.LayoutParams lp = window.getAttributes();//获取布局参数对象
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);//加入标志，FLAG_DIM_BEHIND
        final float start;
        final float end;
        if (flag) {
            start = 1f;
            end = 0.6f;
        } else {
            start = 0.6f;
            end = 1f;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);//根据透明度渐变动画设置起始和结束值实例化动画器
        valueAnimator.setDuration(400);//设置动画时间
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float alpha = (float) animator.getAnimatedValue();//获取实时的透明度变化百分比
                lp.alpha = alpha;//将透明度参数赋值给布局参数对象lp
                window.setAttributes(lp);//设置更新布局参数，这就会开始实时地读取透明度百分比
            }
        });
        valueAnimator.start();//开始以上所有动画
    }

    /**
     * 侧边滑动的字母adapter
     */
    private class LetterAdapter extends RecyclerView.Adapter<LetterAdapter.LetterHolder> {

        /**
         * The row count equals the array length, so a 26-entry array gives 26 rows.
         */
        String[] letters;

        public LetterAdapter(String[] letters) {
            this.letters = letters;
        }

        /**
         * The click handler captures position, so tapping the row at position 2 scrolls
         * recyclerView_brands to its position 2. The letter's index is used directly as the brand
         * list position.
         */
        @Override
        public void onBindViewHolder(BrandsDrawerPop.LetterAdapter.LetterHolder holder, int position) {
            holder.content.setText(letters[position]);
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerView_brands.scrollToPosition(position);
                }
            });
        }

        @Override
        public BrandsDrawerPop.LetterAdapter.LetterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView attaches the row itself, so attachToRoot is false while parent still
            // supplies the layout params from item_letter.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_letter, parent, false);
            return new LetterAdapter.LetterHolder(view);
        }

        @Override
        public int getItemCount() {
            return letters.length;
        }


        /**
         * Holds the row's text and its clickable container, both looked up once when the row is
         * created.
         */
        class LetterHolder extends RecyclerView.ViewHolder {

            TextView content;
            RelativeLayout container;

            public LetterHolder(View itemView) {
                super(itemView);
                content = (TextView) itemView.findViewById(R.id.content);
                container = (RelativeLayout) itemView.findViewById(R.id.container);
            }
        }
    }
}
