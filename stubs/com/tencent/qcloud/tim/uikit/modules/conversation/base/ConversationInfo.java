// Stand-in for TUIKit (Tencent IM UI kit, not served): one conversation — the peer's id, whether it is a
// group, the title shown in the list and its last message.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.imsdk.TIMMessage;

import java.io.Serializable;

public class ConversationInfo implements Serializable {
    private String id;
    private String title;
    private boolean group;
    private TIMMessage lastMessage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public TIMMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(TIMMessage lastMessage) {
        this.lastMessage = lastMessage;
    }
}
