// Stand-in for TUIKit (Tencent IM UI kit, not served): the conversations one load returned.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationProvider {
    private final List<ConversationInfo> dataSource;

    ConversationProvider(List<ConversationInfo> conversations) {
        dataSource = new ArrayList<>(conversations);
    }

    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }
}
