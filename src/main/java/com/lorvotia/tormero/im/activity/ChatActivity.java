package com.lorvotia.tormero.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvotia.tormero.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.lorvotia.tormero.view.base.BaseActivity;

/**
 * 聊天（订单群或消息列表里的会话）。The conversation itself belongs to Tencent IM / TUIKit, which this build only has
 * as a stand-in, so the screen shows which group it is for.
 */
public class ChatActivity extends BaseActivity {

    private static final String GROUP_ID = "groupId";
    private static final String FLAG = "flag";
    private static final String TITLE = "title";

    /**
     * Opens the order's group chat. flag is the order's chat flag ("1" on the order).
     */
    public static void toChatActivity(Context context, String groupId, boolean flag) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(GROUP_ID, groupId);
        intent.putExtra(FLAG, flag);
        context.startActivity(intent);
    }

    /**
     * Opens a conversation picked in the message list.
     */
    public static void toChatActivity(Context context, ConversationInfo conversationInfo) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(GROUP_ID, conversationInfo.getId());
        intent.putExtra(TITLE, conversationInfo.getTitle());
        context.startActivity(intent);
    }

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public void initView() {
        findViewById(com.lorvotia.common.R.id.btn_back).setOnClickListener(v -> finish());
        String title = getIntent().getStringExtra(TITLE);
        ((TextView) findViewById(com.lorvotia.common.R.id.tv_title)).setText(title != null ? title : "聊一聊");
        ((TextView) findViewById(R.id.tv_group)).setText("群组：" + getIntent().getStringExtra(GROUP_ID));
    }
}
