/*
 * Gives one static entry point that receives a conversation layout and asks it for its
 * conversation list.
 */
package com.lorvotia.tormero.im.helper;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public class ConversationLayoutHelper {
    public static void customizeConversation(ConversationLayout layout) {
        layout.getConversationList();
    }
}
