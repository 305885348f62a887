/*
 * Shows the user's draft videos in a paged RecyclerView, loaded from the video list endpoint with
 * a fixed status query, and lets each row be deleted, published or opened for editing. initView
 * wraps the list in a LoadSir service whose reload re-runs the request, builds the adapter, then
 * loads the first page. currentPage is the state the methods share: load-more increments it, a
 * successful delete resets it to 1, and getVideoDrafts reads it to choose between replacing and
 * appending rows and to decide when to show the empty view.
 */
package com.lorvotia.tormero.view.activity.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.R;
import com.lorvotia.tormero.bean.VideoManageBean;
import com.lorvotia.tormero.custom.VideoOperationPresenter;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.view.adapter.video.VideoDraftsAdapter;
import com.lorvotia.tormero.view.base.BaseActivity;
import com.lorvotia.tormero.view.callback.EmptyCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoDraftsActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    private LoadService loadService;
    private VideoDraftsAdapter adapter;
    /**
     * Sent to the server as the page size and also used as the end-of-list test: a page with fewer
     * rows than this means there is nothing more to fetch.
     */
    private int pageSize = 10;
    /**
     * One-based page index of the next request.
     */
    private int currentPage = 1;
    private VideoManageBean videoManageBean;

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("草稿箱");
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        // A reload from the LoadSir layer repeats the request for whatever page currentPage holds.
        loadService = LoadSir.getDefault().register(rv, (Callback.OnReloadListener) v -> getVideoDrafts());
        initRecycler();
        getVideoDrafts();
    }

    private void initRecycler() {
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new VideoDraftsAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        // The page is incremented before the request, so a load-more after page 1 asks for page 2
        // and the response is appended.
        adapter.setOnLoadMoreListener(() -> {
            currentPage++;
            getVideoDrafts();
        }, rv);
        // Child clicks are routed by view id, and position indexes the adapter's current data
        // list.
        rv.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case com.lorvotia.tormero.R.id.btn_delete:
                        deleteVideo(((VideoManageBean.Result) adapter.getData().get(position)).getId());
                        break;
                    case com.lorvotia.tormero.R.id.btn_publish:
                        releaseVideo((VideoManageBean.Result) adapter.getData().get(position));
                        break;
                    // Tapping the text or the picture opens VideoReleaseActivity on this draft,
                    // with IS_NEW false so it edits an existing video.
                    case com.lorvotia.tormero.R.id.tv_content:
                    case com.lorvotia.tormero.R.id.imv_pic:
                        Intent intent = new Intent(context, VideoReleaseActivity.class);
                        intent.putExtra(VideoReleaseActivity.VIDEO, (VideoManageBean.Result) adapter.getData().get(position));
                        intent.putExtra(VideoReleaseActivity.IS_NEW, false);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return com.lorvotia.tormero.R.layout.activity_video_drafts;
    }

    private void releaseVideo(VideoManageBean.Result video) {
        // The draft is passed to the shared presenter with operation code "0".
        new VideoOperationPresenter(this).operateVideo(video, "0");
    }

    private void deleteVideo(Integer videoId) {
        HttpParams params = new HttpParams();
        params.put("videoId", String.valueOf(videoId));
        HttpUtil.post(context, RequestUrls.VIDEO_DELETE, params, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                // On success the list is rebuilt from page 1, so the response replaces the rows
                // through setNewData and the deleted item disappears; other codes leave the list
                // as it is.
                if (response.body().code == HttpConfig.CODE_OK) {
                    currentPage = 1;
                    getVideoDrafts();
                }
            }
        });
    }

    private void getVideoDrafts() {
        HashMap<String, String> params = new HashMap<>();
        params.put("currentPage", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(pageSize));
        HttpUtil.post(context, RequestUrls.VIDEO_LIST + "?status=-2&sourceId=", params, new JsonCallback<LzyResponse<VideoManageBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<VideoManageBean>> response) {
                // Responses with any other code change neither the list nor the load state.
                if (response.body().code == HttpConfig.CODE_OK) {
                    loadService.showSuccess();
                    videoManageBean = response.body().data;
                    if (videoManageBean != null) {
                        List<VideoManageBean.Result> list = videoManageBean.getList();
                        if (list.size() > 0) {
                            // Page 1 replaces the whole list, while later pages are appended to
                            // the rows already shown.
                            if (currentPage == 1) {
                                adapter.setNewData(list);
                            } else {
                                adapter.addData(list);
                            }
                        } else {
                            // The empty view is shown only when the first page is empty; an empty
                            // later page leaves the loaded rows in place.
                            if (currentPage == 1) {
                                loadService.showCallback(EmptyCallback.class);
                            }
                        }
                        // For example, 7 rows with pageSize 10 end paging here, while exactly 10
                        // rows leave load-more enabled and the next page is requested.
                        if (list.size() < pageSize) {
                            adapter.loadMoreEnd(true);
                        }
                        adapter.loadMoreComplete();
                    }
                }
            }
        });
    }
}
