/*
 * Builds a bottom pop whose list, filled by AreaAdapter, offers the sale areas to pick from. The
 * constructor runs init, which inflates the layout, wires the list and the close icon, then hands
 * the root to setBottomContent from BottomPop. A tapped item's AreaBean goes to the listener given
 * through setOnClickListener. Picking an item does not dismiss the pop; only the close icon does.
 */
package com.lorvotia.tormero.custom.product;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.AreaBean;
import com.lorvotia.tormero.view.adapter.product.AreaAdapter;


/**
 * 销售区域选择：底部弹出 全国 / 全省 / 同城，点选的区域交给 setOnClickListener 设的监听
 */
public class AreaPop extends BottomPop {

    public AreaPop(Context context) {
        super(context);
        init();
    }

    private void init() {
        View mRootView = View.inflate(mContext, R.layout.layout_pop_area, null);
        RecyclerView mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView_area);
        AreaAdapter areaAdapter = new AreaAdapter(mContext);
        areaAdapter.setOnItemClickListener(new AreaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AreaBean content) {
                // The listener is read at tap time, so it may be set after construction; with none
                // set, a tap does nothing and the pop stays open.
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(content);
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(areaAdapter);
        mRootView.findViewById(R.id.iv_pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AreaPop.this.dismiss();
            }
        });
        setBottomContent(mRootView);
    }

    public OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItemClick(AreaBean areaBean);
    }
}
