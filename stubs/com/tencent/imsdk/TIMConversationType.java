// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk; its native library does not load on the JVM):
// the kinds of conversation — one-to-one and group.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C,
    Group
}
