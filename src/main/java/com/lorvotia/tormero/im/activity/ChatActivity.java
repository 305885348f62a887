/*
 * Opens the IM chat screen for one conversation. Both static entry points build a ChatInfo and
 * hand it to start, which carries it in the Intent under MessageFragment.CHAT_INFO; initView reads
 * it back, gives it to the ChatLayout and then restyles the layout's title bar. The order entry
 * point builds a group chat from a bare group id and sets no chat name. The list entry point
 * copies the id, the title and the group or one-to-one type from the picked conversation.
 */
package com.lorvotia.tormero.im.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.base.BaseActivity;
import com.lorvotia.tormero.view.fragment.MessageFragment;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/**
 * 聊天（订单群或消息列表里的会话）: the host of TUIKit's chat, handed the conversation under MessageFragment.CHAT_INFO.
 */
public class ChatActivity extends BaseActivity {

    /**
     * Opens the order's group chat. flag is the order's chat flag ("1" on the order).
     */
    public static void toChatActivity(Context context, String groupId, boolean flag) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(groupId);
        chatInfo.setType(TIMConversationType.Group);
        start(context, chatInfo);
    }

    /**
     * Opens a conversation picked in the message list.
     */
    public static void toChatActivity(Context context, ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(conversationInfo.getId());
        // Any conversation that isn't a group is opened as a one-to-one (C2C) chat.
        chatInfo.setType(conversationInfo.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C);
        chatInfo.setChatName(conversationInfo.getTitle());
        start(context, chatInfo);
    }

    private static void start(Context context, ChatInfo chatInfo) {
        Intent intent = new Intent(context, ChatActivity.class);
        // ChatInfo travels as a Serializable extra, and initView reads it back with
        // getSerializableExtra, so both ends must use the same key.
        intent.putExtra(MessageFragment.CHAT_INFO, chatInfo);
        context.startActivity(intent);
    }

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public void initView() {
        ChatLayout chatLayout = findViewById(R.id.chat_layout);
        // This runs from BaseActivity.onCreate after the layout is set, so chat_layout exists; the
        // ChatInfo given here is the one that start put into the Intent.
        chatLayout.setChatInfo((ChatInfo) getIntent().getSerializableExtra(MessageFragment.CHAT_INFO));
        TitleBarLayout titleBar = chatLayout.getTitleBar();
        titleBar.getMiddleTitle().setTextColor(Color.WHITE);
        titleBar.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));
        titleBar.setLeftIcon(R.drawable.ic_back);
        // The back icon only finishes this activity; it sends nothing to the chat.
        titleBar.setOnLeftClickListener(v -> finish());
    }
}
