/*
 * Lists car sources for one of three tabs, chosen by an index argument (0 on sale, 1 under review,
 * 2 review rejected), and lets each row be updated, edited, taken off sale, withdrawn from review,
 * or opened for pictures, video or details. lazyLoad is the single place fetching starts: it only
 * proceeds once initView has set isPrepared and the inherited isVisible flag is true, then builds
 * the tab's filter and passes it to loadCarList. The reply goes to setResult, which either shows
 * the empty view or builds a fresh adapter. A successful withdrawal or take-off-sale calls
 * lazyLoad again so the list refreshes.
 */
package com.lorvotia.tormero.view.fragment.product;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CarSourceList;
import com.lorvotia.tormero.custom.product.OffReasonPop;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.ScreenUtil;
import com.lorvotia.tormero.view.activity.store.CarSourceDetailActivity;
import com.lorvotia.tormero.view.activity.store.CarSourcePictureManageActivity;
import com.lorvotia.tormero.view.activity.store.PublishCarActivity;
import com.lorvotia.tormero.view.activity.video.VideoManageActivity;
import com.lorvotia.tormero.view.adapter.store.MyCarSourceAdapter;
import com.lorvotia.tormero.view.base.LazyFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车源 销售中，审核中，审核拒绝
 */

public class MyCarSourceFragment extends LazyFragment {
    private static final String FRAGMENT_INDEX = "index";
    private static final String TAG = "MyCarSourceFragment";
    /*0:销售中
      1:审核中
      2:审核拒绝
   */
    boolean isPrepared=false;

    int fragment_index=-1;//表示属于哪一个fragment

    /**
     * The index must be 0, 1 or 2 to pick a filter in lazyLoad.
     */
    public static Fragment newInstance(int index) {
        Fragment fragment = new MyCarSourceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FRAGMENT_INDEX, index);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initView() {
        // Marks the view as ready and tries a first load, which still returns early if the
        // fragment is not visible yet.
        isPrepared=true;
        lazyLoad();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setResult uses rl_empty_view and recyclerView, and the adapter and the popup use
        // container, so these lookups must be done before any reply is handled.
        container=view.findViewById(R.id.container);
        recyclerView=view.findViewById(R.id.recyclerView_car_source_list);

        rl_empty_view=view.findViewById(R.id.rl_empty_view);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_my_car_source;
    }

    /**
     * 设置成供应商车源页面数据。
     */
    @Override
    protected void lazyLoad() {
        // Both checks are needed because this is called from initView, from onResume and after
        // each successful action, and isVisible comes from LazyFragment.
        if(!isPrepared||!isVisible){
            return ;
        }
        // -1 is the fallback when no index was stored; it matches no branch, so the request goes
        // out with only pageSize in it.
        int index=getArguments().getInt(FRAGMENT_INDEX,-1);
        Map<String,String> map=new HashMap<>();
        // Example: index 1 sends {approvalStatus: "0", pageSize: "20"}; index 0 filters on status
        // instead of approvalStatus.
        if(index==0){
            map.put("status","1");
        }else if (index==1){
            map.put("approvalStatus","0");
        }else if(index==2){
            map.put("approvalStatus","3");
        }
        loadCarList(map);
    }

    private RelativeLayout rl_empty_view;
    LinearLayout container;
    private List<CarSourceList.CarSource> mCarSourceList;
    private RecyclerView recyclerView;

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    private void loadCarList(Map<String, String> map) {
        if(map==null){
            Log.i(TAG,"参数为空");
            return;
        }
        // Only a page size of 20 is added; this method sends no page number.
        map.put("pageSize", "20");
        HttpUtil.postJsonObject(getActivity(), RequestUrls.GET_CAR_SOURCE_LIST, map, new JsonCallback<LzyResponse<CarSourceList>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CarSourceList>> response) {
                final CarSourceList carSourceList = response.body().data;
                // When data is null, the current list and empty view are left as they were.
                if (carSourceList != null) {
                    setResult(carSourceList);
                }
            }

            @Override
            public void onError(Response<LzyResponse<CarSourceList>> response) {
                super.onError(response);
                // Shows the exception message as a toast.
                ToastUtil.show(getActivity(), response.getException().getMessage());
            }
        });
    }

    private void setResult(CarSourceList carSourceList){

        mCarSourceList = carSourceList.list;
        // For an empty or missing list, the adapter is detached so rows from the previous load
        // disappear behind the empty view.
        if (mCarSourceList != null && mCarSourceList.size() > 0) {
            rl_empty_view.setVisibility(View.GONE);
            initRecyclerView();
        } else {
            rl_empty_view.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(null);
        }
    }
    private void initRecyclerView(){
        // A new adapter is built on each load rather than updating the old one. The listener below
        // maps each row action to a dialog, a request or another screen.
        MyCarSourceAdapter adapter=new MyCarSourceAdapter(getActivity(),container,mCarSourceList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyCarSourceAdapter.OnItemClickListener() {
            @Override
            public void onCancelVerify(CarSourceList.CarSource item) {
                // Withdrawal goes through a confirmation dialog first.
                showCancelVerifyDialog(item.id);
            }

            @Override
            public void onUpdate(CarSourceList.CarSource item) {
                // The status text tells PublishCarActivity which mode to open: update passes the
                // on-sale text and edit passes the draft text.
                PublishCarActivity.toPublishCarActivity(getActivity(),item.id,"销售中");
            }

            @Override
            public void off(CarSourceList.CarSource item) {
                // The numeric id is turned into a String for the take-off-sale request.
                initUnderCarriage(item.id+"");
            }

            @Override
            public void edit(CarSourceList.CarSource item) {
                PublishCarActivity.toPublishCarActivity(getActivity(),item.id,"草稿");
            }

            @Override
            public void picture(CarSourceList.CarSource item) {
                Intent intent=new Intent(getActivity(), CarSourcePictureManageActivity.class);
                // Both ids are passed as Strings.
                intent.putExtra("car_source_id",String.valueOf(item.id));
                intent.putExtra("car_model_id",String.valueOf(item.modelId));
                startActivity(intent);
            }

            @Override
            public void video(CarSourceList.CarSource data) {
                Intent intent = new Intent(context, VideoManageActivity.class);
                intent.putExtra("source_id", String.valueOf(data.id));

                // The name is the manufacturer, brand, series, year and model name joined with no
                // separators; a null part appears as "null".
                String name = data.manufacturer + data.brandName + data.seriesName + data.year + data.modelName;
                intent.putExtra("source_name", name);
                startActivity(intent);
            }

            /**
             * 进入车源详情界面
             */
            @Override
            public void detail(String statusTxt, CarSourceList.CarSource item) {
                // Only on-sale and draft rows open the publish screen with that status; every
                // other status opens CarSourceDetailActivity.
                if(statusTxt.equals("销售中")||statusTxt.equals("草稿")){
                    PublishCarActivity.toPublishCarActivity(getActivity(),item.id,statusTxt);
                }else {
                    CarSourceDetailActivity.toCarSourceDetailActivity(getActivity(), item.id);
                }
            }
        });
    }
    //撤销车源审核
    private void showCancelVerifyDialog(int id) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        alertDialog.setTitle("提示");
        alertDialog.setMessage("您确认撤销审核吗?");

        alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog closes right after the request starts, and the list refreshes only if
                // the server answers with code 0.
                cancelVerify(id);
                dialog.dismiss();
            }
        });

        AlertDialog ad = alertDialog.create();
        ad.show();

        //调整大小
        int screenWidth = ScreenUtil.getScreenWidth(getActivity());
        int screenHeight = ScreenUtil.getScreenHeight(getActivity());
        // Example: a 1080-pixel-wide screen gives a dialog 918 pixels wide, with its height
        // fitting the content.
        int width = (int) (screenWidth * 0.85);
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;

        // Applied to the dialog's window after show().
        ad.getWindow().setLayout(width, height);
    }
    private void cancelVerify(int id) {
        HttpParams params = new HttpParams();
        // The id is sent as a form parameter, unlike the JSON body used for the list.
        params.put("id", id);

        HttpUtil.post(getActivity(), RequestUrls.UNDONE_CAR_SOURCE, params, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                // A reply with any other code is ignored: no toast and no refresh.
                if (response.body().code == 0) {
                    ToastUtil.show(getActivity(), "撤销审核成功");
                    lazyLoad();
                }
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                ToastUtil.show(getActivity(), response.getException().getMessage());
            }
        });
    }

    //下架车源
    private void initUnderCarriage(String id) {
        //初始化PopuWindow
        OffReasonPop mPop = new OffReasonPop(getActivity());
        // Shown at the bottom, anchored to container, the root layout found in onViewCreated.
        mPop.showAtLocation(container, Gravity.BOTTOM, 0, 0);
        // setAlpha(true) is paired with the dismiss listener's setAlpha(false). Choosing a reason
        // also calls dismiss, so that change is reverted on both ways out.
        mPop.setAlpha(true);
        mPop.setOnClickListener(new OffReasonPop.OnClickListener() {
            @Override
            public void onItemClick(String reason) {
                // The id and the chosen reason travel together to doUnderCarriage.
                doUnderCarriage(id, reason);
                mPop.dismiss();
            }
        });

        //设置窗口消失监听
        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                mPop.setAlpha(false);
            }
        });
    }

    private void doUnderCarriage(String id, String reason) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("reason", reason);
        HttpUtil.post(getActivity(), RequestUrls.CAR_SOURCE_UNDERCARRIAGE, params, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response.body().code == 0) {
                    // The refresh is asynchronous, so the toast shows at once and does not wait
                    // for the new list.
                    lazyLoad();
                    ToastUtil.show(getActivity(), "下架成功");
                }
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                // Shows the exception message as a toast.
                ToastUtil.show(getActivity(), response.getException().getMessage());
            }
        });
    }
}
