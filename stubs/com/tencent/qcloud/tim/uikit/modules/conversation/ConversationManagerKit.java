// Stand-in for TUIKit (Tencent IM UI kit, not served): holds the conversations of this process (none until
// some are added, or a chat sends the first message — there is no IM server behind it), hands them out
// through loadConversation and refreshes the conversation lists on screen when one changes.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();
    private final List<ConversationInfo> conversations = new ArrayList<>();
    private final List<ConversationListLayout> shownLists = new ArrayList<>();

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
                refreshShownLists();
                return;
            }
        }
        conversations.add(0, info);
        refreshShownLists();
    }

    /** Makes the message the conversation's last one, bringing the conversation in if it is new. */
    public void setLastMessage(String id, boolean group, String title, TIMMessage message) {
        for (ConversationInfo each : conversations) {
            if (each.getId().equals(id)) {
                each.setLastMessage(message);
                refreshShownLists();
                return;
            }
        }
        ConversationInfo info = new ConversationInfo();
        info.setId(id);
        info.setGroup(group);
        info.setTitle(title);
        info.setLastMessage(message);
        addConversation(info);
    }

    void attach(ConversationListLayout list) {
        shownLists.add(list);
    }

    void detach(ConversationListLayout list) {
        shownLists.remove(list);
    }

    private void refreshShownLists() {
        for (ConversationListLayout list : shownLists) {
            list.setConversations(conversations);
        }
    }
}
