// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk; its native library does not load on the JVM):
// one conversation's messages, kept in this process only (no IM server is reached), oldest first.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final List<TIMMessage> messages = new ArrayList<>();

    TIMConversation() {
    }

    /** Appends the message as sent by the logged-in IM user; onError when nobody is logged in. */
    public void sendMessage(TIMMessage message, TIMCallBack callback) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user.isEmpty()) {
            callback.onError(6014, "not logged in");
            return;
        }
        message.setSender(user);
        messages.add(message);
        callback.onSuccess();
    }

    /** A copy of the messages, oldest first. */
    public List<TIMMessage> getMessages() {
        return new ArrayList<>(messages);
    }
}
