/*
 * Shows the message center, a chat conversation list from the IM UI kit whose title bar switches
 * between a main mode and an expired-messages mode. Two asynchronous loads feed it: a server map
 * of conversation id to state, and the kit's local conversation list. Each load ends in
 * filterConversationState, which reads the shared fields both callbacks fill. It sorts only once
 * both are present, putting conversations whose state is -1 into the expired list and the rest
 * into the valid list. Tapping a conversation opens ChatActivity for it.
 */
package com.lorvotia.tormero.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.im.activity.ChatActivity;
import com.lorvotia.tormero.im.helper.ConversationLayoutHelper;
import com.lorvotia.tormero.view.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageFragment extends BaseFragment {

    public final static String CHAT_INFO = "chatInfo";
    private static final String TAG = "MessageFragment";
    private ConversationLayout mConversationLayout;
    private List<String> mInvalidIds; // 已过期对话id数组
    private Map<String, Integer> mConversationState; // 会话对应的状态 数组
    private List<ConversationInfo> dataSource; // 会话列表数据，筛选出已过期的用
    private List<ConversationInfo> mValidConversationList = null; // 有效会话 数组
    private List<ConversationInfo> mInValidConversationList = null; // 已过期会话 数组

    /**
     * Takes no arguments, because the fragment's data comes from the two loads started in
     * onViewCreated.
     */
    public static Fragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_main_message;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before the loads start, because the state callback appends to it and
        // filterConversationState checks its size.
        mInvalidIds = new ArrayList<>();
        // The result lists must exist before either callback can reach filterConversationState and
        // add to them.
        mValidConversationList = new ArrayList<>();
        mInValidConversationList = new ArrayList<>();
        // Both loads are asynchronous, and the state request is started first. Sorting happens
        // once both have arrived, whichever comes last.
        getConversationState();
        getConversationList();
        mConversationLayout = view.findViewById(R.id.conversation_layout);
        // The layout gets the kit's defaults first and is then customised by the helper. Only
        // after that is its title bar restyled by initCurrentPage.
        mConversationLayout.initDefault();
        ConversationLayoutHelper.customizeConversation(mConversationLayout);
        // Starts in main mode, with the expired-messages entry shown and no back button.
        initCurrentPage(false);
        // The expired-messages entry only switches the title bar into expired mode. Its back
        // button returns to main mode.
        mConversationLayout.getInvalidMessageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initCurrentPage(true);
            }
        });
        mConversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                // The kit passes the tapped ConversationInfo directly, so position is not needed.
                ChatActivity.toChatActivity(getActivity(), messageInfo);
            }
        });
    }

    /**
     * Pass false for main mode and true for expired mode. Title colour, background and the hidden
     * right group are reapplied on every call, so both modes share one styling. In expired mode
     * the entry view is hidden so it cannot be tapped again, and the left group becomes a back
     * button that calls this method with false.
     */
    private void initCurrentPage(boolean invalidPage) {
        TitleBarLayout titleBarLayout = mConversationLayout.findViewById(R.id.conversation_title);
        titleBarLayout.getMiddleTitle().setTextColor(Color.WHITE);
        titleBarLayout.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));
        titleBarLayout.getRightGroup().setVisibility(View.GONE);
        if (!invalidPage) {
            mConversationLayout.getInvalidMessageView().setVisibility(View.VISIBLE);
            titleBarLayout.setTitle("消息中心", ITitleBarLayout.POSITION.MIDDLE);
            titleBarLayout.getLeftGroup().setVisibility(View.GONE);
        } else {
            mConversationLayout.getInvalidMessageView().setVisibility(View.GONE);
            titleBarLayout.setTitle("已过期消息", ITitleBarLayout.POSITION.MIDDLE);
            titleBarLayout.setLeftIcon(R.drawable.ic_back);
            titleBarLayout.getLeftGroup().setVisibility(View.VISIBLE);
            titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    initCurrentPage(false);
                }
            });
        }
    }

    // 获取会话状态
    private void getConversationState() {
        // Fetches a map from conversation id to state number. For example, {"a":-1,"b":0} adds
        // only "a" to mInvalidIds.
        HttpUtil.get(getActivity(), RequestUrls.GET_INVALID_SESSION_IDS, new JsonCallback<LzyResponse<Map<String, Integer>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Map<String, Integer>>> response) {
                mConversationState = response.body().data;
                Log.i(TAG, "会话对应的状态 : " + new Gson().toJson(mConversationState));
                // An empty or missing map adds no ids and skips the filter, so no conversation is
                // ever sorted.
                if (mConversationState != null && mConversationState.size() > 0) {
                    for (Map.Entry<String, Integer> entity : mConversationState.entrySet()) { //遍历对象map
                        if (entity.getValue() == -1) {
                            mInvalidIds.add(entity.getKey());
                        }
                    }
                    // If the conversation list has not arrived yet, this call sorts nothing and
                    // the list callback sorts later.
                    filterConversationState(); // 过滤已过期的会话
                }
            }

            @Override
            public void onError(Response<LzyResponse<Map<String, Integer>>> response) {
                super.onError(response);
                // After a failure mInvalidIds stays empty, so later filtering sorts nothing.
                Log.i(TAG,"获取已过期会话失败: " + response.getException().getLocalizedMessage());
            }

        });
    }

    // 获取会话列表
    public void getConversationList() {
        // The loaded conversations arrive in the callback as a ConversationProvider.
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The provider's list is kept as is. It is read by filterConversationState, here
                // and when the state response arrives.
                ConversationProvider provider = (ConversationProvider) data;
                dataSource = provider.getDataSource();
                Log.i(TAG, "获取会话列表数据成功：" + new Gson().toJson(dataSource));
                // If the state response has not arrived yet, mInvalidIds is empty and this call
                // sorts nothing.
                filterConversationState();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // After a failure dataSource stays null, so no sorting happens even once the state
                // map arrives.
                Log.i(TAG, "获取会话列表数据失败" );
            }
        });
    }


    // 筛选
    private void filterConversationState() {
        // Each conversation is checked against the invalid ids. Matches go to the expired list and
        // all others to the valid list.
        if (mInvalidIds != null && mInvalidIds.size() > 0) {
            // If the conversation list has not loaded yet, nothing is sorted.
            if (dataSource != null && dataSource.size() > 0) {
                // Each conversation goes into exactly one list. With ids [a] and conversations a,
                // b and c, the expired list gets a and the valid list gets b and c. The lists are
                // appended to and never cleared here.
                for (int k = 0; k < dataSource.size(); k++) {
                    Log.i(TAG,"dataSource : " + dataSource.get(k).getId());
                    if (mInvalidIds.contains(dataSource.get(k).getId())) {
                        mInValidConversationList.add(dataSource.get(k));
                    } else {
                        mValidConversationList.add(dataSource.get(k));
                    }
                }
            }
        }
    }

}
