/*
 * Shows the second-hand cars for one status tab and runs the actions each list item offers: edit,
 * relink a customer, delete, change the price, add files, take the car down and share it. initView
 * marks the fragment ready and calls lazyLoad, which posts the list request only when the
 * inherited isVisible flag is also set; the response goes to setResult, which builds a fresh
 * adapter or shows the empty view. Each update request reloads the list through lazyLoad when the
 * server returns code 0, and onResume reloads it too. Relinking a customer spans two screens:
 * onReconnectClient stores the car id and sets waitingCUser, and the LiveBus observer sends the
 * update when the selection arrives.
 */
package com.lorvotia.tormero.view.fragment.secondhand;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.custom.RecycleViewDivider;
import com.lorvotia.common.event.LiveBus;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.SecondHandCarList;
import com.lorvotia.tormero.custom.InputDialog;
import com.lorvotia.tormero.custom.share.ShareHelper;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.ScreenUtil;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.activity.customer.SelectCustomerActivity;
import com.lorvotia.tormero.view.activity.secondhand.SecondHandCarParamsActivity;
import com.lorvotia.tormero.view.activity.secondhand.SecondHandCarPictureActivity;
import com.lorvotia.tormero.view.adapter.secondhand.SecondHandCarAdapter;
import com.lorvotia.tormero.view.base.LazyFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二手车
 */
public class SecondHandCarFragment extends LazyFragment {
    private static final String TAG = SecondHandCarFragment.class.getSimpleName();

    /**
     * Anchor view handed to the share popup in share().
     */
    private LinearLayout mContainer;
    private RecyclerView mRecyclerView;
    /**
     * Divider that adds a transparent 10dp gap between items and none after the last one.
     */
    private RecycleViewDivider itemDecoration;
    private RelativeLayout mEmptyView;
    private SecondHandCarAdapter mAdapter;
    /**
     * Holds the last non-empty list the server returned. An empty or missing list leaves this
     * reference as it was and only switches the screen to the empty view.
     */
    private List<SecondHandCarList.SecondHandBean> mSecondHandCarList;


    /**
     * The tab index goes into the arguments under FRAGMENT_INDEX, and lazyLoad reads it back as
     * the status filter for the request.
     */
    public static Fragment newInstance(int index) {
        SecondHandCarFragment f = new SecondHandCarFragment();
        Bundle args = new Bundle();
        args.putInt(FRAGMENT_INDEX, index);
        f.setArguments(args);
        return f;
    }

    private static final String FRAGMENT_INDEX = "index";

    /**
     * Set to true in initView. Until then lazyLoad sends nothing, even when it is called from
     * onResume or a success handler.
     */
    boolean isPrepared = false;

    @Override
    protected int setContentView() {
        return R.layout.fragment_secondhand_car;
    }

    @Override
    protected void initView() {
        // Set before lazyLoad runs, so a fragment that is already visible loads its list here
        // instead of waiting for the next lazyLoad call.
        isPrepared = true;
        lazyLoad();

        /**
         * 监听选择客户事件
         */
        LiveBus.getDefault().subscribe("CUSER_ID_TO_LIST", String.class).observe(this, s -> {
            // The flag is set only by onReconnectClient, so events that no tap on this fragment
            // asked for are ignored. It is cleared before changeCUser, so a repeated event does
            // not send a second update for the same car.
            if (waitingCUser) {
                waitingCUser = false;
                changeCUser(s);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mContainer = view.findViewById(R.id.container);
        mEmptyView = view.findViewById(R.id.rl_empty_view);
        mRecyclerView = view.findViewById(R.id.recyclerView_secondhand);
        // The context field comes from LazyFragment and is used here and later to build intents
        // and resources.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        itemDecoration = new RecycleViewDivider(context.getResources().getColor(R.color.transparent),
                ScreenUtil.dp2px(getActivity(), 10), 0, 0);
        itemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be true. This check covers every caller, so a hidden or
        // not-yet-initialised fragment skips the network request.
        if (isPrepared && isVisible) {
            // With index 2 the request carries status "2". With no argument the default -1 leaves
            // the status parameter out.
            loadSecondhandList(getArguments().getInt(FRAGMENT_INDEX, -1));
        }
    }

    /**
     * The parameter shadows the field of the same name. Only its list member is stored, and only
     * when that list is non-empty.
     */
    private void setResult(SecondHandCarList mSecondHandCarList) {
        List<SecondHandCarList.SecondHandBean> list = mSecondHandCarList.list;
        if (list != null && list.size() > 0) {
            this.mSecondHandCarList = list;
            initDataView();
            setNoDataView(false);
        } else {
            setNoDataView(true);
        }
    }

    /**
     * 设置无数据界面显示
     *
     * @param isNoData 是否显示无数据界面
     */
    private void setNoDataView(boolean isNoData) {
        if (isNoData) {
            mEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void initDataView() {
        // A new adapter is built for every non-empty result, so the listener below has to be
        // attached again each time.
        mAdapter = new SecondHandCarAdapter(getActivity(), mSecondHandCarList);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemOptionsClickListener(new SecondHandCarAdapter.OnItemOptionsClickListener() {
            @Override
            public void onEdit(SecondHandCarList.SecondHandBean item) {
                Intent intent = new Intent(context, SecondHandCarParamsActivity.class);
                intent.putExtra("SECONDHAND_CAR_ID", String.valueOf(item.id));
                startActivity(intent);
            }

            @Override
            public void onReconnectClient(SecondHandCarList.SecondHandBean item) {
                // Opens customer selection with a flag for this list. The item id is stored after
                // startActivity, which returns at once, so id and waitingCUser are set before any
                // selection event can come back.
                Intent intent = new Intent(getActivity(), SelectCustomerActivity.class);
                intent.putExtra("SECONDHAND_CAR_LIST_CHANGE_CUSTOMER", true);
                startActivity(intent);
                id = item.id;
                waitingCUser = true;
            }


            @Override
            public void onDelete(SecondHandCarList.SecondHandBean item) {
                showDeleteDialog(item.id);
            }

            @Override
            public void onAlertPrice(SecondHandCarList.SecondHandBean item) {
                // The text typed into the dialog goes unchanged to changePrice as the new price.
                new InputDialog(getActivity(), "请输入新的价格", price -> {
                    changePrice(item.id, price);
                }).showDialog();
            }

            @Override
            public void onAddFile(SecondHandCarList.SecondHandBean item) {
                Intent intent = new Intent(context, SecondHandCarPictureActivity.class);
                intent.putExtra("SECONDHAND_CAR_ID", String.valueOf(item.id));
                intent.putExtra("SECONDHAND_MODIFY_FILE", true);
                startActivity(intent);
            }

            @Override
            public void onDown(SecondHandCarList.SecondHandBean item) {
                showDownDialog(item.id);
            }

            @Override
            public void onShare(SecondHandCarList.SecondHandBean item) {
                share(item);
            }
        });
    }


    /**
     * Car id waiting for a customer choice. Each tap on reconnect overwrites it, so only the
     * latest tapped car gets relinked.
     */
    private int id;                //选择客户的缓存变量

    /**
     * True between a reconnect tap and the first LiveBus customer event after it.
     */
    private boolean waitingCUser;

    /**
     * 删除当前二手车信息的弹窗
     */
    private void showDeleteDialog(int id) {
        // Asks for confirmation. Only the positive button calls deleteSecondHand with the id
        // captured from the tapped item.
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("确认删除该二手车吗?");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteSecondHand(id);
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        //控制dialog显示的大小
        int dialogWidth = (int) (0.85 * ScreenUtil.getScreenWidth(getActivity()));
        int dialogHeight = (int) (0.3 * ScreenUtil.getScreenHeight(getActivity()));
        Window dialogWindow = alertDialog.getWindow();
        // The layout is set after show() so the size applies to the window that is displayed.
        dialogWindow.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 下架二手车信息的弹窗
     */
    private void showDownDialog(int id) {
        // Same dialog as the delete confirmation, but the positive button calls downSecondHand.
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("确认下架该二手车吗?");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                downSecondHand(id);
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        //控制dialog显示的大小
        int dialogWidth = (int) (0.85 * ScreenUtil.getScreenWidth(getActivity()));
        int dialogHeight = (int) (0.3 * ScreenUtil.getScreenHeight(getActivity()));
        Window dialogWindow = alertDialog.getWindow();
        dialogWindow.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void share(SecondHandCarList.SecondHandBean bean) {
        String imgUrl;
        // The car's own image is preferred and the series image is the fallback. With neither
        // image a toast appears and nothing is shared.
        if (!TextUtil.isEmpty(bean.usedCarImg)) {
            imgUrl = bean.usedCarImg;
        } else if (!TextUtil.isEmpty(bean.seriesImg)) {
            imgUrl = bean.seriesImg;
        } else {
            ToastUtil.show(getActivity(), "获取分享图片失败");
            return;
        }

        // Brand and model are joined with no separator to form the share title.
        String title = bean.brandName + bean.modelName;

        //bUserId:登陆用户ID，bCarType：分享资源类型 3:二手车   bDetailId：分享资源编号
        String para = "?bUserId=" + LoginDataManager.getUserId(getActivity()) + "&bCarType=3&bDetailId=" + bean.id;

        // The image loads asynchronously into a 150x150 target, and the popup opens only once a
        // bitmap arrives. For user 7 and car 42 the query string reads
        // "?bUserId=7&bCarType=3&bDetailId=42".
        ShareHelper.urlToBitmap(getActivity(), imgUrl, new SimpleTarget<Bitmap>(150, 150) {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                if (bitmap != null) {
                    ShareHelper.showSharePop(getActivity(), mContainer, para, title, bitmap,
                            ShareHelper.drawableToBitmap(context, R.drawable.icon_share_cover));
                }
            }
        });
    }


    /**
     * 获取二手车列表
     */
    private void loadSecondhandList(int index) {
        Map<String, String> paraMaps = new HashMap<>();
        // -1 means no tab index was given, so the status filter is left out.
        if (index != -1) {
            paraMaps.put("status", String.valueOf(index));
        }

        HttpUtil.post(getActivity(), RequestUrls.GET_SECONDHAND_LIST, paraMaps, new JsonCallback<LzyResponse<SecondHandCarList>>() {
            @Override
            public void onSuccess(Response<LzyResponse<SecondHandCarList>> response) {
                // A response with no data object shows the empty view rather than calling
                // setResult.
                SecondHandCarList mSecondHandCarList = response.body().data;
                if (mSecondHandCarList != null) {
                    setResult(mSecondHandCarList);
                } else {
                    setNoDataView(true);
                }
            }

            @Override
            public void onError(Response<LzyResponse<SecondHandCarList>> response) {
                super.onError(response);
                // On failure the list is hidden behind the empty view and the exception message is
                // shown as a toast.
                setNoDataView(true);
                ToastUtil.show(getActivity(), response.getException().getMessage());
            }
        });
    }

    /**
     * 删除二手车信息
     */
    private void deleteSecondHand(int id) {
        // Deletion is sent as a GET with the car id as its only parameter.
        HttpParams paraMap = new HttpParams();
        paraMap.put("id", id);
        HttpUtil.get(getActivity(), RequestUrls.SECOND_HAND_INFO_DELETE, paraMap, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                // Only code 0 counts as success here. Any other code shows no toast and does not
                // reload the list.
                if (response.body().code == 0) {
                    ToastUtil.show(getActivity(), "删除成功");
                    // Reloads through lazyLoad, so the removed car disappears only when the
                    // fragment is still prepared and visible.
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


    /**
     * 下架二手车信息
     */
    private void downSecondHand(int id) {
        HttpParams paraMap = new HttpParams();
        paraMap.put("id", id);
        // Taking a car down is sent as a POST with the car id; success is judged the same way as
        // for deletion.
        HttpUtil.post(getActivity(), RequestUrls.SECOND_HAND_DOWN, paraMap, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response.body().code == 0) {
                    ToastUtil.show(getActivity(), "下架成功");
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

    /**
     * 变更关联客户
     */
    private void changeCUser(String factCUserId) {
        // The car id comes from the id field set by onReconnectClient, not from a parameter; the
        // customer id is the string that LiveBus delivered.
        HttpParams paraMap = new HttpParams();
        paraMap.put("cUserId", factCUserId);
        paraMap.put("id", id);
        HttpUtil.post(getActivity(), RequestUrls.UPDATE_SECOND_HAND_CUSER, paraMap, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response.body().code == 0) {
                    ToastUtil.show(getActivity(), "更换关联客户成功");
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

    /**
     * 变更价格
     */
    private void changePrice(int id, String s) {
        // The price is sent exactly as entered, with no numeric check in this method.
        HashMap<String, Object> paraMaps = new HashMap<>();
        paraMaps.put("price", s);
        paraMaps.put("id", id);

        HttpUtil.postParaToLink(getActivity(), RequestUrls.UPDATE_SECOND_HAND_PRICE, paraMaps, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response.body().code == 0) {
                    // The message tells the user the price change awaits the customer's
                    // confirmation. The reloaded list shows whatever the server now reports.
                    ToastUtil.show(getActivity(), "提交改价申请成功，请等待客户确认新价格");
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

    /**
     * 界面回到可视状态，重新加载数据
     */
    @Override
    public void onResume() {
        // Each return to this screen, for example after the edit, picture or customer-selection
        // activity, reloads the list when the fragment is prepared and visible.
        super.onResume();
        lazyLoad();
    }
}
