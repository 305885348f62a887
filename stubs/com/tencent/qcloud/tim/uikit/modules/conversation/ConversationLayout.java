// Stand-in for TUIKit (Tencent IM UI kit, not served; the app used its own modified copy): the
// conversation screen built in code — a title bar, an entry row into the expired messages (the app's
// addition, getInvalidMessageView) and the conversation list. The app finds the title bar with
// findViewById(R.id.conversation_title), so the title bar carries that app id (res/values/hosts_ids.xml).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvotia.tormero.R;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public class ConversationLayout extends LinearLayout {
    private final ConversationListLayout conversationList;
    private final TextView invalidMessageView;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TitleBarLayout titleBar = new TitleBarLayout(context);
        titleBar.setId(R.id.conversation_title);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        invalidMessageView = new TextView(context);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        invalidMessageView.setPadding(pad, pad, pad, pad);
        invalidMessageView.setText("已过期消息");
        addView(invalidMessageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** Loads the conversations ConversationManagerKit holds into the list. */
    public void initDefault() {
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                conversationList.setConversations(((ConversationProvider) data).getDataSource());
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public View getInvalidMessageView() {
        return invalidMessageView;
    }
}
