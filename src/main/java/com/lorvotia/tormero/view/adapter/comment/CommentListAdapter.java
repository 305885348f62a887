/*
 * Renders one user comment per row: name, location, store, car model, text, view and like counts,
 * and an image grid. Because rows are recycled, each bind sets every view's text and visibility
 * again from the item. A tap on the car model opens the product page, and a tap on an image opens
 * the image viewer at that index. A tap on the like area is passed to the registered listener with
 * the row's position; the adapter itself changes no like state.
 */
package com.lorvotia.tormero.view.adapter.comment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CommentList;
import com.lorvotia.tormero.custom.image.MultiImageView;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.activity.other.ImageDetailActivity;
import com.lorvotia.tormero.view.activity.product.ProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<CommentList.Comment, BaseViewHolder> {

    public CommentListAdapter(List<CommentList.Comment> data) {
        super(R.layout.item_comment_list, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CommentList.Comment item) {
        MultiImageView multiImageView = helper.getView(R.id.ll_images);
        ImageView headerImageView = helper.getView(R.id.iv_comment_header);
        TextView tvAddress = helper.getView(R.id.tv_user_address);
        TextView tvCommentName = helper.getView(R.id.tv_comment_name);
        TextView tvCommentStoreName = helper.getView(R.id.tv_comment_storeName);
        TextView tvCommentStoreAddress = helper.getView(R.id.tv_comment_storeAddress);
        TextView tvCarModelDesc = helper.getView(R.id.tv_car_model_desc);
        TextView tvCommentContent = helper.getView(R.id.tv_comment_content);
        TextView tvCountView = helper.getView(R.id.tv_count_view);
        TextView tvLikeCount = helper.getView(R.id.tv_like_count);
        ImageView ivLikeImg = helper.getView(R.id.iv_like_img);
        LinearLayout llLike = helper.getView(R.id.ll_like);

        if (TextUtil.isEmpty(item.nickName)) {
            tvCommentName.setText("未知");
        } else {
            tvCommentName.setText(item.nickName);
        }

        tvCommentStoreName.setText(TextUtil.isEmpty(item.company) ? "" : item.company);
        // Built only when city is non-empty, by joining province, city, district and company
        // address with no separators; any of the other three that is null appears as the text
        // "null".
        tvCommentStoreAddress.setText(TextUtil.isEmpty(item.city) ? "" : item.province + item.city + item.district + item.companyAddress);
        tvAddress.setText(TextUtil.isEmpty(item.address) ? "未知" : item.address);

        Glide.with(mContext).load(item.headImgUrl).error(R.drawable.man).into(headerImageView);
        // Joined the same way, but the visibility set below depends on productName alone.
        tvCarModelDesc.setText(item.brandName + item.seriesName + item.year + item.productName);

        tvCarModelDesc.setVisibility(TextUtil.isEmpty(item.productName) ? View.GONE : View.VISIBLE);
        tvCommentStoreName.setVisibility(TextUtil.isEmpty(item.company) ? View.GONE : View.VISIBLE);
        tvAddress.setVisibility(TextUtil.isEmpty(item.address) ? View.GONE : View.VISIBLE);

        // setGone(id, true) shows the view, so each title follows its value; the store-address
        // title is keyed on city to match the condition used to build that address.
        helper.setGone(R.id.tv_comment_storeName_title, !TextUtil.isEmpty(item.company));
        helper.setGone(R.id.tv_comment_storeAddress_title, !TextUtil.isEmpty(item.city));
        helper.setGone(R.id.tv_car_model_desc_title, !TextUtil.isEmpty(item.productName));

        tvCarModelDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // productId is turned into a string by concatenation; the listener is replaced on
                // every bind, so it opens the product of the item currently shown.
                ProductDetailActivity.toProductDetailActivity(mContext, item.productId + "", true);
            }
        });

        if (TextUtil.isEmpty(item.comment)) {
            tvCommentContent.setVisibility(View.GONE);
        } else {
            tvCommentContent.setVisibility(View.VISIBLE);
            tvCommentContent.setText(item.comment);
        }

        tvCountView.setText("浏览" + item.browserTimes + "次");
        tvLikeCount.setText(item.likenum + "");

        // "1" shows the clicked like icon and an orange count, and any other value shows the
        // normal icon and a grey count; likeStatus must be non-null or equals throws.
        if (item.likeStatus.equals("1")) {
            ivLikeImg.setImageResource(R.drawable.store_icon_like_clicked);
            tvLikeCount.setTextColor(Color.parseColor("#F29308"));
        } else {
            ivLikeImg.setImageResource(R.drawable.store_icon_like_normal);
            tvLikeCount.setTextColor(Color.parseColor("#888888"));
        }

        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // getLayoutPosition is read at click time, so it gives where the row is now
                    // rather than where it was first bound.
                    mListener.onLike(item, helper.getLayoutPosition());
                }
            }
        });

        // Copies each entry's URL into a plain string list; the click listener captures this list,
        // so the position it receives indexes the same images the grid shows.
        final List<CommentList.Comment.ImageUrl> imageUrl = item.imageUrl;
        if (imageUrl != null && imageUrl.size() > 0) {
            final List<String> imageList = new ArrayList<>();
            for (int i = 0; i < imageUrl.size(); i++) {
                imageList.add(imageUrl.get(i).imageUrl);
            }
            multiImageView.setVisibility(View.VISIBLE);
            multiImageView.setList(imageList);
            multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ImageDetailActivity.toImageDetailActivity(mContext, imageList, position);
                }
            });
        } else {
            // The grid is hidden when the list is null or empty, so a recycled row does not keep
            // the previous item's images.
            multiImageView.setVisibility(View.GONE);
        }

    }

    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {

        void onLike(CommentList.Comment item, int position);
    }
}
