// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk; its native library does not load on the JVM):
// the callback that login and logout answer through.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
