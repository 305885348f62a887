/*
 * Shows a paged list of comments under a banner strip, with a like toggle on each comment. Page
 * data is requested in onResume and again each time the adapter asks for more, and each result is
 * added to mCommentList. LoadSir switches the list area between loading, empty, error and success
 * states. Likes are posted to the server, and the local copy of the comment is changed only after
 * the server accepts the change. Banner clicks open a product page or a web page, depending on the
 * item's publishType.
 */
package com.lorvotia.tormero.view.activity.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.adapter.ImageAdapter;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.BannerBean;
import com.lorvotia.tormero.bean.CommentList;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.activity.other.WebViewActivity;
import com.lorvotia.tormero.view.activity.product.ProductDetailActivity;
import com.lorvotia.tormero.view.adapter.comment.CommentListAdapter;
import com.lorvotia.tormero.view.base.BaseActivity;
import com.lorvotia.tormero.view.callback.EmptyCallback;
import com.lorvotia.tormero.view.callback.ErrorCallback;
import com.lorvotia.tormero.view.callback.LoadingCallback;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 更多评论界面标签
 * </pre>
 */
public class CommentListActivity extends BaseActivity{

    private static final String TAG = "CommentListActivity";
    private List<BannerBean> mBannerList;
    private List<String> mBannerImages;
    private Banner mBanner;//顶部广告位
    private CommentListAdapter mCommentAdapter;
    private RecyclerView rv_comment_list;
    /**
     * Collects every comment loaded since the last reset; like() uses its positions.
     */
    private List<CommentList.Comment> mCommentList = new ArrayList<>();
    private LoadService loadService;
    /**
     * This is the 1-based page number that is sent as pageNum. onResume resets it to 1, and each
     * load-more request increases it by one.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * Never assigned or read here; paging stops only when a short page comes back.
     */
    private int totalPage;

    public static void toCommentListActivity(Context context) {
        Intent intent = new Intent(context, CommentListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBanner = (Banner) findViewById(R.id.banner);//轮播图
        rv_comment_list = findViewById(R.id.rv_comment_list);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadBannerData();
        initCommentList();
        // Registering the list with LoadSir puts its state layouts over the list. A reload from
        // the error or empty layout fetches currentPage again.
        loadService = LoadSir.getDefault().register(rv_comment_list, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadCommentData();
            }
        });

    }



    @Override
    public void onResume() {
        super.onResume();
        //强制重新加载数据
        currentPage = 1;
        // Clearing the list and going back to page 1 means returning to this screen rebuilds the
        // list from the start rather than appending a duplicate copy.
        mCommentList.clear();
        loadCommentData();
    }


    private void initCommentList() {
        mCommentAdapter = new CommentListAdapter(mCommentList);
        rv_comment_list.setLayoutManager(new LinearLayoutManager(this));
        rv_comment_list.setAdapter(mCommentAdapter);

        mCommentAdapter.setOnItemClickListener(new CommentListAdapter.OnItemClickListener() {
            @Override
            public void onLike(CommentList.Comment comment, int position) {
                // Any status other than "1", such as "0", sends a like. A status of "1" sends an
                // unlike.
                if (!comment.likeStatus.equals("1")) {
                    like(position, comment, true);
                } else {
                    like(position, comment, false);
                }
            }
        });

        mCommentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number goes up before the request, so a failed load-more leaves
                // currentPage pointing at the page that failed.
                currentPage++;
                loadCommentData();
            }
        }, rv_comment_list);
    }


    /**
     * This posts status "1" to like or "0" to unlike the comment with the given bCommentId. The
     * local copy changes only when the response code is 0.
     */
    private void like(final int position, final CommentList.Comment comment, final boolean doLike) {
        Map<String, Object> map = new HashMap<>();
        map.put("bCommentId", comment.id);
        if (doLike) {
            map.put("status", "1");
        } else {
            map.put("status", "0");
        }
        HttpUtil.postParaToLink(this, RequestUrls.COMMENT_LIKE, map, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response.body().code == 0) {
                    if (mCommentList != null && mCommentList.size() > 0) {
                        // For example, a comment with likenum 5 becomes 6 and gets status "1"
                        // after a like, and goes back to 5 with status "0" after an unlike.
                        if (doLike) {
                            mCommentList.get(position).likeStatus = "1";
                            mCommentList.get(position).likenum = ++(mCommentList.get(position).likenum);
                        } else {
                            mCommentList.get(position).likeStatus = "0";
                            mCommentList.get(position).likenum = --(mCommentList.get(position).likenum);
                        }
                    }
                    // The whole list is refreshed, not only the changed row.
                    mCommentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                ToastUtil.show(CommentListActivity.this, response.getException().getMessage());
            }
        });
    }


    /**
     * 加载晒单数据
     */
    private void loadCommentData() {
        // The loading state covers the list for every request, load-more pages included.
        loadService.showCallback(LoadingCallback.class);
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(currentPage));

        HttpUtil.post(this, RequestUrls.HOME_COMMENT_LIST, map, new JsonCallback<LzyResponse<CommentList>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CommentList>> response) {
                loadService.showSuccess();
                if (response.body().data != null) {
                    List<CommentList.Comment> commentList = response.body().data.list;
                    // The received page is appended to mCommentList before the adapter is updated,
                    // so like() positions follow the order in which pages arrived.
                    mCommentList.addAll(commentList);
                    if (commentList.size() > 0) {
                        // Page 1 replaces what the adapter shows, and later pages are appended to
                        // it. An empty page 1 switches to the empty-state layout instead.
                        if (currentPage == 1) {
                            mCommentAdapter.setNewData(commentList);
                        } else {
                            mCommentAdapter.addData(commentList);
                        }
                    } else {
                        if (currentPage == 1) {
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }
                    // A page with fewer items than pageSize is treated as the last one. With
                    // pageSize 10, a reply of 7 ends paging, while a reply of 10 lets the next
                    // scroll request page 2.
                    if (commentList.size() < pageSize) {
                        mCommentAdapter.loadMoreEnd(true);
                    }

                }
                // This releases the load-more spinner after every successful reply, even when data
                // is null.
                mCommentAdapter.loadMoreComplete();
            }

            @Override
            public void onError(Response<LzyResponse<CommentList>> response) {
                super.onError(response);
                Log.i(TAG, "获取晒单数据 :" + new Gson().toJson(response.body()));
                ToastUtil.show(context, response.getException().getMessage());
                // The error layout replaces the list, and its reload calls loadCommentData with
                // the current page.
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_comment_list;
    }


    private void loadBannerData() {
        HttpUtil.get(this, RequestUrls.COMMENT_LIST_BANNER, new JsonCallback<LzyResponse<List<BannerBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<BannerBean>>> response) {
                // A fresh image list is built for each reply. The banner is set up only when at
                // least one item arrives, so an empty or null reply leaves it untouched.
                mBannerImages = new ArrayList<>();
                if (response.body().data != null) {
                    mBannerList = response.body().data;
                    if (mBannerList != null && mBannerList.size() > 0) {
                        mBannerImages.clear();
                        for (int i = 0; i < mBannerList.size(); i++) {
                            // Each image URL is stored at the same index as its BannerBean, so a
                            // banner click position can be used to look up mBannerList.
                            mBannerImages.add(mBannerList.get(i).backgroundUrl);
                        }
                        initBanner(mBannerImages);
                    }
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<BannerBean>>> response) {
                super.onError(response);
                Log.i(TAG, "Error :" + response.getException().getMessage());
            }
        });
    }


    private void initBanner(List<String> mBannerImages) {
        mBanner.setAdapter(new ImageAdapter(mBannerImages))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        if (mBannerList != null && mBannerList.size() > 0) {
                            BannerBean item = mBannerList.get(position);
                            if (item != null) {
                                // publishType 1 opens the product detail page for productId,
                                // passed as a string. publishType 2 opens jumpAddress in a web
                                // view, but only if it is non-empty. Any other type does nothing.
                                if (item.publishType == 1) {
                                    //根据id进入商品详情
                                    ProductDetailActivity.toProductDetailActivity(CommentListActivity.this, item.productId + "", true);
                                } else if (item.publishType == 2) {
                                    if (!TextUtil.isEmpty(item.jumpAddress)) {
                                        WebViewActivity.toWebViewActivity(CommentListActivity.this, item.jumpAddress, item.title);
                                    }
                                }
                            }
                        }
                    }
                })
                .start();
    }
}
