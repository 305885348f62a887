/*
 * Shows one review per row: the author, the store and car-model lines, the text, view and like
 * counts, and a grid of photos. Tapping the car model opens a product page, and tapping a photo
 * opens an image viewer, both through ARouter. Like taps go to the single OnItemClickListener,
 * which owns any like request and list update. Each bind sets text and visibility in every branch,
 * so recycled rows never show the previous comment's state.
 */
package com.lorvotia.store_partner.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.lorvotia.common.custom.image.MultiImageView;
import com.lorvotia.common.utils.TextUtil;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.CommentList;

import java.util.ArrayList;
import java.util.List;

/**
 * Does not copy the comment list it is given. Callers that change that list must call the matching
 * notify method so the rows follow.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.VHolder> {

    private Context mContext;
    private List<CommentList.Comment> mCommentList;
    /**
     * Holds at most one listener. It is null until setOnItemClickListener is called, and like taps
     * are ignored while it stays null.
     */
    private OnItemClickListener mListener;

    public CommentAdapter(Context context, List<CommentList.Comment> commentList) {
        mContext = context;
        mCommentList = commentList;
    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the item root's own layout_width and layout_height from the XML are
        // not applied. The RecyclerView's layout manager supplies default layout params instead.
        View view = View.inflate(mContext, R.layout.store_item_comment_list, null);
        VHolder vHolder = new VHolder(view);
        return vHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, int position) {
        final CommentList.Comment content = mCommentList.get(position);
        // An empty nickName shows a fixed placeholder text instead of leaving the name blank.
        if(TextUtil.isEmpty(content.nickName)){
            holder.tv_comment_name.setText("未知");
        }else {
            holder.tv_comment_name.setText(content.nickName);
        }
        holder.tv_comment_storeName.setText(TextUtil.isEmpty(content.company) ? "" : content.company);
        // Gated on city alone. When city is present, the four parts are joined with no separator.
        // For example, province "P", city "C", district "D" and address "12 Rd" give "PCD12 Rd".
        holder.tv_comment_storeAddress.setText(TextUtil.isEmpty(content.city) ? "" : content.province+content.city+content.district+content.companyAddress);
        holder.tv_user_address.setText(TextUtil.isEmpty(content.address) ? "未知" : content.address);
        Glide.with(mContext).load(content.headImgUrl).error(R.drawable.man).into(holder.iv_comment_header);
        // Brand, series, year and product are joined with no separator. Whether the line shows
        // depends only on productName (see below), not on the other three parts.
        holder.tv_car_model_desc.setText(content.brandName + content.seriesName + content.year + content.productName);

        // Each field and its title label share the same test, so a title never shows beside an
        // empty value.
        holder.tv_car_model_desc.setVisibility(TextUtil.isEmpty(content.productName) ? View.GONE : View.VISIBLE);
        holder.tv_comment_storeName.setVisibility(TextUtil.isEmpty(content.company) ? View.GONE : View.VISIBLE);
        holder.tv_user_address.setVisibility(TextUtil.isEmpty(content.address) ? View.GONE : View.VISIBLE);

        holder.tv_car_model_desc_title.setVisibility(TextUtil.isEmpty(content.productName) ? View.GONE : View.VISIBLE);
        holder.tv_comment_storeName_title.setVisibility(TextUtil.isEmpty(content.company) ? View.GONE : View.VISIBLE);
        holder.tv_comment_storeAddress_title.setVisibility(TextUtil.isEmpty(content.city) ? View.GONE : View.VISIBLE);

        // Passes productId as a string (""+productId) together with fromProductId=true. The
        // listener captures this row's comment at bind time.
        holder.tv_car_model_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/product/inland/detail")
                        .withString("productId",""+content.productId)
                        .withBoolean("fromProductId", true)
                        .navigation();
            }
        });

        // Both branches set visibility, because a recycled row may come in hidden or shown from
        // its previous item.
        if(TextUtil.isEmpty(content.comment)){
            holder.tv_comment_content.setVisibility(View.GONE);
        }else {
            holder.tv_comment_content.setVisibility(View.VISIBLE);
            holder.tv_comment_content.setText(content.comment);
        }
        // The view count goes into a fixed template around browserTimes. likenum is turned into a
        // string by adding "".
        holder.tv_count_view.setText("浏览" + content.browserTimes + "次");
        holder.tv_like_count.setText(content.likenum + "");
        // Only the exact string "1" counts as liked and gives the orange icon and count. Any other
        // value, including null, gives the gray style, because "1".equals(null) is false.
        if ("1".equals(content.likeStatus)){
            holder.iv_like_img.setImageResource(R.drawable.store_icon_like_clicked);
            holder.tv_like_count.setTextColor(Color.parseColor("#F29308"));
        }else {
            holder.iv_like_img.setImageResource(R.drawable.store_icon_like_normal);
            holder.tv_like_count.setTextColor(Color.parseColor("#888888"));
        }
        // position is the adapter position at bind time. If rows are inserted or removed without a
        // rebind, the listener receives a stale index.
        holder.ll_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null){
                    mListener.onLike(content, position);
                }
            }
        });

        // The URLs are copied into a new ArrayList because ARouter's withStringArrayList takes an
        // ArrayList. The same list feeds both the grid and the viewer.
        final List<CommentList.Comment.ImageUrl> imageUrl = content.imageUrl;
        if (imageUrl != null && imageUrl.size() > 0) {
            final ArrayList<String> imageList = new ArrayList<>();
            for (int i = 0; i < imageUrl.size(); i++) {
                imageList.add(content.imageUrl.get(i).imageUrl);
            }
            holder.ll_images.setVisibility(View.VISIBLE);
            holder.ll_images.setList(imageList);
            // The inner position is the index of the tapped image within imageList, not the row
            // position. It becomes the viewer's currentPosition, so tapping the third photo opens
            // the viewer at index 2.
            holder.ll_images.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ARouter.getInstance().build("/product/detail/image")
                            .withStringArrayList("imageList", imageList)
                            .withInt("currentPosition", position)
                            .navigation();
                }
            });
        }else {
            // Hidden both when imageUrl is null and when it is empty.
            holder.ll_images.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of failing.
        return mCommentList == null ? 0 : mCommentList.size();
    }

    /**
     * Looks up every child view once per holder, so later binds only set values and do not search
     * the view tree again.
     */
    class VHolder extends RecyclerView.ViewHolder{
        MultiImageView ll_images;
        ImageView iv_comment_header;
        TextView tv_user_address;
        TextView tv_comment_name;
        TextView tv_comment_storeName;
        TextView tv_comment_storeAddress;
        TextView tv_car_model_desc;
        TextView tv_comment_storeName_title;
        TextView tv_comment_storeAddress_title;
        TextView tv_car_model_desc_title;
        TextView tv_comment_content;
        TextView tv_count_view;
        TextView tv_like_count;
        ImageView iv_like_img;
        LinearLayout ll_like;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            ll_images = itemView.findViewById(R.id.ll_images);
            iv_comment_header = itemView.findViewById(R.id.iv_comment_header);
            tv_user_address = itemView.findViewById(R.id.tv_user_address);
            tv_comment_name = itemView.findViewById(R.id.tv_comment_name);
            tv_comment_storeName = itemView.findViewById(R.id.tv_comment_storeName);
            tv_comment_storeAddress = itemView.findViewById(R.id.tv_comment_storeAddress);
            tv_car_model_desc = itemView.findViewById(R.id.tv_car_model_desc);
            tv_comment_storeName_title = itemView.findViewById(R.id.tv_comment_storeName_title);
            tv_comment_storeAddress_title = itemView.findViewById(R.id.tv_comment_storeAddress_title);
            tv_car_model_desc_title = itemView.findViewById(R.id.tv_car_model_desc_title);
            tv_comment_content = itemView.findViewById(R.id.tv_comment_content);
            tv_count_view = itemView.findViewById(R.id.tv_count_view);
            tv_like_count = itemView.findViewById(R.id.tv_like_count);
            iv_like_img = itemView.findViewById(R.id.iv_like_img);
            ll_like = itemView.findViewById(R.id.ll_like);
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns off like handling.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener{
        /**
         * Receives the bound comment and its bind-time position. Changing likeStatus or likenum
         * and rebinding that position is what updates the icon.
         */
        void onLike(CommentList.Comment commentDesc, int position);
    }
}
