// Stand-in for TUIKit (Tencent IM UI kit, not served): one conversation — the peer's id and the title shown
// in the list.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import java.io.Serializable;

public class ConversationInfo implements Serializable {
    private String id;
    private String title;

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
}
