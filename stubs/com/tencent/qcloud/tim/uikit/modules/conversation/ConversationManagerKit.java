// Stand-in for TUIKit (Tencent IM UI kit, not served): holds the conversations of this process (none until
// some are added — there is no IM server behind it) and hands them out through loadConversation.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();
    private final List<ConversationInfo> conversations = new ArrayList<>();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** Answers at once with a provider holding a copy of the current conversations. */
    public void loadConversation(IUIKitCallBack callBack) {
        callBack.onSuccess(new ConversationProvider(conversations));
    }

    /** Adds a conversation, or replaces the one with the same id (the way a chat brings one in). */
    public void addConversation(ConversationInfo info) {
        for (int i = 0; i < conversations.size(); i++) {
            if (conversations.get(i).getId().equals(info.getId())) {
                conversations.set(i, info);
                return;
            }
        }
        conversations.add(0, info);
    }
}
