// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk; its native library does not load on the JVM):
// a text message and the IM user who sent it (set when it is sent).
package com.tencent.imsdk;

import java.io.Serializable;

public class TIMMessage implements Serializable {
    private final String text;
    private String sender;

    public TIMMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getSender() {
        return sender;
    }

    void setSender(String sender) {
        this.sender = sender;
    }
}
