// Stands in for BaseQuickAdapter of BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad), which
// Maven Central does not serve (only the incompatible 3.x is). Written from this project's callers:
// only the members they use.
//
// What it does: one row layout per adapter, rows bound by the subclass's convert(holder, item);
// the adapter keeps the very list it is given (callers change it and call notifyDataSetChanged);
// an empty view, when set, is shown as the only row while the data is empty; item clicks and
// child clicks (BaseViewHolder.addOnClickListener) go to the listeners; load-more asks the
// RequestLoadMoreListener for more when the last row is bound, until loadMoreEnd(). There is no
// load-more footer view and openLoadAnimation() does nothing (both only change the look).
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** View type of the empty-view row; data rows use 0. */
    public static final int EMPTY_VIEW = 0x00000555;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private RecyclerView mRecyclerView;
    private FrameLayout mEmptyLayout;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoading;
    private boolean mLoadMoreEnd;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one data row. */
    protected abstract void convert(K helper, T item);

    // ---- data ----

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(@IntRange(from = 0) int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Takes the given list as the adapter's data (kept, not copied) and starts paging afresh. */
    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        resetLoadMore();
        notifyDataSetChanged();
    }

    /** Replaces the contents of the adapter's list with the given items and starts paging afresh. */
    public void replaceData(@NonNull Collection<? extends T> data) {
        if (data != mData) {
            List<T> copy = new ArrayList<>(data); // data may be a view of mData
            mData.clear();
            mData.addAll(copy);
        }
        resetLoadMore();
        notifyDataSetChanged();
    }

    public void addData(@NonNull T data) {
        addData(mData.size(), data);
    }

    public void addData(@IntRange(from = 0) int position, @NonNull T data) {
        boolean wasEmptyView = isShowingEmptyView();
        mData.add(position, data);
        if (wasEmptyView) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(position);
            notifyItemRangeChanged(position, mData.size() - position);
        }
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        boolean wasEmptyView = isShowingEmptyView();
        int start = mData.size();
        mData.addAll(newData);
        if (wasEmptyView) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    public void setData(@IntRange(from = 0) int index, @NonNull T data) {
        mData.set(index, data);
        notifyItemChanged(index);
    }

    public void remove(@IntRange(from = 0) int position) {
        mData.remove(position);
        if (isShowingEmptyView()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mData.size() - position);
        }
    }

    // ---- RecyclerView ----

    /** Sets this adapter on the given RecyclerView and remembers it (setEmptyView(int) needs it). */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mRecyclerView == null) mRecyclerView = recyclerView;
        if (mContext == null) mContext = recyclerView.getContext();
    }

    /** Item animation is only decoration; this replacement shows rows without it. */
    public void openLoadAnimation() {
    }

    @Override
    public int getItemCount() {
        return isShowingEmptyView() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowingEmptyView() ? EMPTY_VIEW : 0;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (mLayoutInflater == null) mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        if (viewType == EMPTY_VIEW) {
            ViewGroup oldParent = (ViewGroup) mEmptyLayout.getParent();
            if (oldParent != null) oldParent.removeView(mEmptyLayout);
            holder = createBaseViewHolder(mEmptyLayout);
        } else {
            holder = createBaseViewHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
        }
        holder.adapter = this;
        return holder;
    }

    /** Every subclass in this project uses BaseViewHolder itself as K. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final K holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) return;
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getBindingAdapterPosition();
                if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, pos);
                }
            });
        }
        convert(holder, mData.get(position));
        if (position == mData.size() - 1) requestLoadMoreIfWanted();
    }

    // ---- empty view ----

    public void setEmptyView(View emptyView) {
        boolean wasEmptyView = isShowingEmptyView();
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
        }
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        int width = lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = lp != null ? lp.height : ViewGroup.LayoutParams.MATCH_PARENT;
        mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        mEmptyLayout.removeAllViews();
        ViewGroup oldParent = (ViewGroup) emptyView.getParent();
        if (oldParent != null) oldParent.removeView(emptyView);
        mEmptyLayout.addView(emptyView, new FrameLayout.LayoutParams(width, height));
        if (wasEmptyView || isShowingEmptyView()) notifyDataSetChanged();
    }

    public void setEmptyView(@LayoutRes int layoutResId, ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        setEmptyView(view);
    }

    /** Inflates into the RecyclerView given to bindToRecyclerView (or setOnLoadMoreListener), so bind first. */
    public void setEmptyView(@LayoutRes int layoutResId) {
        if (mRecyclerView == null) {
            throw new IllegalStateException("bindToRecyclerView must be called before setEmptyView(int)");
        }
        setEmptyView(layoutResId, mRecyclerView);
    }

    private boolean isShowingEmptyView() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        mRequestLoadMoreListener = requestLoadMoreListener;
        resetLoadMore();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        setOnLoadMoreListener(requestLoadMoreListener);
        if (mRecyclerView == null) mRecyclerView = recyclerView;
    }

    /** This load is done; the next time the last row is bound, more is asked for again. */
    public void loadMoreComplete() {
        mLoading = false;
    }

    /** This load failed; as {@link #loadMoreComplete()}, the next time the last row is bound it is asked for again. */
    public void loadMoreFail() {
        mLoading = false;
    }

    /** There is no more data: no more requests until new data is set (setNewData / replaceData). */
    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** As {@link #loadMoreEnd()}; gone would hide the "no more data" footer, which this replacement does not show. */
    public void loadMoreEnd(boolean gone) {
        mLoading = false;
        mLoadMoreEnd = true;
    }

    private void resetLoadMore() {
        mLoading = false;
        mLoadMoreEnd = false;
    }

    private void requestLoadMoreIfWanted() {
        if (mRequestLoadMoreListener == null || mLoading || mLoadMoreEnd || mData.isEmpty()) return;
        mLoading = true;
        // Posted: the listener may change the data, which is not allowed during a layout pass.
        mMainHandler.post(() -> {
            if (mRequestLoadMoreListener != null && mLoading) mRequestLoadMoreListener.onLoadMoreRequested();
        });
    }

    // ---- clicks ----

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Nullable
    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    @Nullable
    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
