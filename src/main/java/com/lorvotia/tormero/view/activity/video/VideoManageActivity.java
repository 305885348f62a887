/*
 * Shows the user's non-deleted short videos in a paged two-column grid, filtered by a source id,
 * and can put a drafts entry in the first cell. At startup and on every reload, getVideoDrafts
 * runs first. It sets showDrafts from whether any drafts exist and then calls getVideoList, whose
 * callback decides whether to put a blank header item in front of the page. currentPage is shared
 * by load-more, reload and rollbackLoadMore. The filter popup posts ReloadVideoManageEvent, which
 * reaches reload() through EventBus, so the register in initView must stay paired with the
 * unregister in onDestroy.
 */
package com.lorvotia.tormero.view.activity.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.custom.PhotoPickDialog;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.VideoManageBean;
import com.lorvotia.tormero.custom.VideoFilterPop;
import com.lorvotia.tormero.event.ReloadVideoManageEvent;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.view.adapter.video.VideoManageAdapter;
import com.lorvotia.tormero.view.base.BaseActivity;
import com.lorvotia.tormero.view.callback.EmptyCallback;
import com.tencent.liteav.demo.player.superplayer.SharePreferenceUtils;
import com.tencent.liteav.demo.videojoiner.TCVideoJoinChooseActivity;
import com.tencent.liteav.demo.videorecord.TCVideoSettingActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoManageActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tab_filter)
    RelativeLayout tabFilter;
    @BindView(R.id.tv_name)
    TextView tvName;
    private VideoFilterPop filterPop;
    private VideoManageAdapter adapter;
    private LoadService loadService;
    /**
     * Page size sent with each list request; a returned page shorter than this ends load-more.
     */
    private int pageSize = 20;
    /**
     * 1-based page index: reload resets it to 1, load-more raises it before requesting, and
     * rollbackLoadMore lowers it again when that page fails.
     */
    private int currentPage = 1;
    /**
     * Appended as-is to the list URL query; stays "" unless the SOURCE_ID extra or a filter choice
     * sets it.
     */
    private String sourceId = "";
    /**
     * Set only by the drafts query; while true, adapter item 0 is a blank header, so every grid
     * position is one more than the real video's index.
     */
    private boolean showDrafts = false;//是否显示草稿箱入口
    /**
     * Values for the status query parameter; list pages use STATUS_ALL and the drafts probe uses
     * STATUS_DRAFTS.
     */
    public static final String STATUS_DELETE = "-1";//已删除
    public static final String STATUS_ALL = "0";//未删除：审批通过，未审批，未通过
    public static final String STATUS_DRAFTS = "-2";//草稿箱
    /**
     * Intent extra keys read in initView to preselect a source and its label.
     */
    public static final String SOURCE_ID = "source_id";
    public static final String SOURCE_NAME = "source_name";

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_manage;
    }

    @Override
    public void initView() {
        // Registered before any request starts, so a reload event posted from the filter popup is
        // delivered on the main thread to reload().
        EventBus.getDefault().register(this);
        ((TextView)findViewById(com.lorvotia.common.R.id.tv_title)).setText("管理小视频");
        findViewById(com.lorvotia.common.R.id.btn_back).setOnClickListener(v -> finish());
        ((ImageView)findViewById(com.tormero.webview.R.id.btn_action)).setImageResource(R.mipmap.icon_add);

        // Only when SOURCE_ID is present are sourceId and the label replaced; otherwise sourceId
        // stays "" and tvName keeps its layout text.
        if (getIntent().getStringExtra(SOURCE_ID) != null) {
            sourceId = getIntent().getStringExtra(SOURCE_ID);
            tvName.setText(getIntent().getStringExtra(SOURCE_NAME));
        }

        initRecycler();
        // LoadSir wraps the grid so the empty state can replace it; a retry tap reloads only the
        // current page and does not re-check drafts.
        loadService = LoadSir.getDefault().register(rv, (Callback.OnReloadListener) v -> {
            getVideoList();
        });

        // Starts the load chain: the drafts probe decides showDrafts, then its callback loads the
        // first list page.
        getVideoDrafts();
    }

    private void initRecycler() {
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new VideoManageAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        // The page number is raised before the request; if the request fails, rollbackLoadMore
        // undoes it so the next attempt asks for the same page.
        adapter.setOnLoadMoreListener(() -> {
            currentPage++;
            getVideoList();
        }, rv);
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With a drafts entry, position 0 is the header cell and opens the drafts screen
                // instead of a video.
                if (showDrafts) {
                    //有草稿箱入口，且position=0
                    if (position == 0) {
                        Intent intent = new Intent(context, VideoDraftsActivity.class);
                        startActivity(intent);
                    } else {
                        // Copies the data and drops the header so the list screen gets only real
                        // videos; position minus one maps the grid cell to that list, e.g. grid
                        // position 3 becomes index 2.
                        List<VideoManageBean.Result> results = new ArrayList<>(adapter.getData());
                        results.remove(0);
                        Intent intent = new Intent(context, VideoListActivity.class);
                        intent.putExtra(VideoListActivity.DATA, (Serializable) results);
                        intent.putExtra(VideoListActivity.POSITION, position-1);
                        intent.putExtra(VideoListActivity.ACTION, true);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(context,VideoListActivity.class);
                    intent.putExtra(VideoListActivity.DATA, (Serializable) adapter.getData());
                    intent.putExtra(VideoListActivity.POSITION, position);
                    intent.putExtra(VideoListActivity.ACTION,true);
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick(R.id.tab_filter)
    void filterVideo() {
        // The popup is built once and reused; its callback updates the label and sourceId and then
        // posts the reload event instead of loading directly.
        if (filterPop == null) {
            filterPop = new VideoFilterPop(this, tabFilter, (model,sourceId) -> {
                tvName.setText(model);
                this.sourceId = sourceId;
                EventBus.getDefault().post(new ReloadVideoManageEvent());
            });
        }
        filterPop.show();
    }

    @OnClick(com.tormero.webview.R.id.btn_action)
    void addVideo() {
        showVideoDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reload(ReloadVideoManageEvent event) {
        // Starts again from page 1 and re-queries drafts, because the drafts entry may have
        // appeared or disappeared since the last load.
        currentPage = 1;
        getVideoDrafts();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void showVideoDialog() {
        // Stores "/video/release" through SharePreferenceUtils before the dialog opens, so it is
        // set whichever capture path the user picks.
        SharePreferenceUtils.putVideoCreater(context, "/video/release");

        PhotoPickDialog photoPickDialog = new PhotoPickDialog(VideoManageActivity.this
                , new PhotoPickDialog.PickCallback() {
            @Override
            public void pickImage() {
                Intent intent = new Intent(context, TCVideoJoinChooseActivity.class);
                intent.putExtra("CHOOSE_TYPE", 2);
                startActivity(intent);
            }

            @Override
            public void openCamera() {
                Intent intent = new Intent(context, TCVideoSettingActivity.class);
                startActivity(intent);
            }
        });
        photoPickDialog.showDialog();
    }

    private void getVideoList() {
        HashMap<String,String> params = new HashMap<>();
        params.put("currentPage", String.valueOf(currentPage));
        params.put("pageSize",String.valueOf(pageSize));

        // Status and sourceId travel in the URL query, while the page number and page size go in
        // the POST parameters.
        HttpUtil.post(context, RequestUrls.VIDEO_LIST+"?status="+STATUS_ALL+"&sourceId="+sourceId
                ,params,new JsonCallback<LzyResponse<VideoManageBean>>(){
                    @Override
                    public void onSuccess(Response<LzyResponse<VideoManageBean>> response) {
                        if (response.body().code == HttpConfig.CODE_OK){
                            loadService.showSuccess();
                            if (response.body().data != null){
                                List<VideoManageBean.Result> list = response.body().data.getList();
                                // Page 1 replaces the grid, with the header in front when drafts
                                // exist; later pages are appended.
                                if (list.size()>0) {
                                    if (currentPage == 1) {
                                        adapter.setNewData(showDrafts ? addHeader(list) : list);
                                    } else {
                                        adapter.addData(list);
                                    }
                                } else {
                                    // An empty first page still shows the lone header cell when
                                    // drafts exist, so drafts stay reachable; without drafts the
                                    // empty state is shown. An empty later page adds nothing.
                                    if (currentPage == 1) {
                                        if (showDrafts) {
                                            adapter.setNewData(addHeader(list));
                                        } else {
                                            loadService.showCallback(EmptyCallback.class);
                                        }
                                    }
                                }
                                // For example, with pageSize 20, a page of 7 items ends load-more,
                                // while a full page of 20 allows another request.
                                if (list.size()<pageSize) {
                                    adapter.loadMoreEnd(true);
                                }
                                adapter.loadMoreComplete();
                            }
                        } else {
                            // A non-OK response code is handled like a network error for the page
                            // counter.
                            rollbackLoadMore();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<VideoManageBean>> response) {
                        super.onError(response);
                        rollbackLoadMore();
                    }
                });
    }

    /**
     * Acts only on pages after the first: it puts back the page number and marks load-more as
     * failed. A failure on page 1 leaves the state unchanged.
     */
    private void rollbackLoadMore() {
        if (currentPage > 1) {
            currentPage--;
            adapter.loadMoreFail();
        }
    }

    /**
     * 查询草稿箱
     */
    private void getVideoDrafts() {
        // Asks for page 1 of at most 10 drafts with an empty sourceId; only whether the list is
        // non-empty is used.
        HashMap<String,String> params = new HashMap<>();
        params.put("currentPage", "1");
        params.put("pageSize","10");
        HttpUtil.post(context, RequestUrls.VIDEO_LIST+"?status="+STATUS_DRAFTS+"&sourceId="
                ,params
                ,new JsonCallback<LzyResponse<VideoManageBean>>(){
                    @Override
                    public void onSuccess(Response<LzyResponse<VideoManageBean>> response) {
                        if (response.body().code == HttpConfig.CODE_OK){
                            if (response.body().data!=null
                                    && response.body().data.getList()!=null) {
                                // Changed only on an OK response with a non-null list; any other
                                // outcome keeps the previous value.
                                showDrafts = response.body().data.getList().size() > 0;
                            }
                        }
                        // The list is loaded whatever the drafts response.
                        getVideoList();
                    }

                    @Override
                    public void onError(Response<LzyResponse<VideoManageBean>> response) {
                        super.onError(response);
                        // The video list still loads after a drafts error, using the last known
                        // showDrafts value.
                        getVideoList();
                    }
                });
    }

    /**
     * 增加草稿箱头部
     */
    private List<VideoManageBean.Result> addHeader(List<VideoManageBean.Result> results) {
        // Inserts a blank Result at index 0 of the given list, changing that list in place, to
        // serve as the drafts cell; Result is an inner class, so it needs an outer VideoManageBean
        // instance.
        results.add(0, new VideoManageBean().new Result());
        return results;
    }

}
