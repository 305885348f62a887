// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk; its native library does not load on the JVM):
// no IM server is reached. Login records the user and answers onSuccess (onError for an empty user id or
// signature); logout forgets the user and answers onSuccess (onError when nobody is logged in). Each
// conversation's messages are kept in this process (getConversation).
package com.tencent.imsdk;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private final Map<String, TIMConversation> conversations = new HashMap<>();
    private String loginUser;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void login(String identifier, String userSig, TIMCallBack callback) {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            callback.onError(6017, "invalid identifier or userSig");
            return;
        }
        loginUser = identifier;
        callback.onSuccess();
    }

    public void logout(TIMCallBack callback) {
        if (loginUser == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        loginUser = null;
        callback.onSuccess();
    }

    /** The user id of the current login, or "" when nobody is logged in. */
    public String getLoginUser() {
        return loginUser == null ? "" : loginUser;
    }

    /** The conversation of that kind with that peer (user or group id), made on first use. */
    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        return conversations.computeIfAbsent(type + "/" + peer, key -> new TIMConversation());
    }
}
