// Stand-in for TUIKit (Tencent IM UI kit, not served): the chat screen built in code — a title bar, the
// conversation's messages (oldest first; the logged-in user's own on the right) and a text input with a send
// button. Sending hands the typed text to the IM stand-in's conversation (an empty input sends nothing) and
// makes it the conversation's last message in ConversationManagerKit, which the message centre's row shows.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the whole chat screen in code with plain TextView rows aligned by sender, without the
 * avatars, bubbles and history paging of TUIKit's ChatLayout, and only typed text can be sent,
 * where TUIKit's input also offers voice, emoji and pictures. setChatInfo has to run before the
 * send button is pressed, since the conversation stays null until then. Each successful send
 * re-reads the whole message list from the conversation instead of appending one row.
 */
public class ChatLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final RecyclerView messageList;
    private final EditText input;
    private final List<TIMMessage> messages = new ArrayList<>();
    private ChatInfo chatInfo;
    private TIMConversation conversation;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageList = new RecyclerView(context);
        messageList.setLayoutManager(new LinearLayoutManager(context));
        messageList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setPadding(pad, pad, pad, pad);
                row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TIMMessage message = messages.get(position);
                boolean mine = message.getSender().equals(TIMManager.getInstance().getLoginUser());
                ((TextView) holder.itemView).setGravity(mine ? Gravity.END : Gravity.START);
                ((TextView) holder.itemView).setText(message.getText());
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
        addView(messageList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        input = new EditText(context);
        input.setHint("输入消息");
        inputBar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        inputBar.addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inputBar.setPadding(pad, 0, pad, 0);
        addView(inputBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Opens the conversation: its name (else its id) as the title and its messages so far. */
    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        conversation = TIMManager.getInstance().getConversation(info.getType(), info.getId());
        titleBar.setTitle(info.getChatName() != null ? info.getChatName() : info.getId(), ITitleBarLayout.POSITION.MIDDLE);
        showMessages();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        TIMMessage message = new TIMMessage(text);
        conversation.sendMessage(message, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Toast.makeText(getContext(), desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                input.setText("");
                showMessages();
                ConversationManagerKit.getInstance().setLastMessage(chatInfo.getId(),
                        chatInfo.getType() == TIMConversationType.Group, chatInfo.getChatName(), message);
            }
        });
    }

    private void showMessages() {
        messages.clear();
        messages.addAll(conversation.getMessages());
        messageList.getAdapter().notifyDataSetChanged();
        messageList.scrollToPosition(Math.max(0, messages.size() - 1));
    }
}
