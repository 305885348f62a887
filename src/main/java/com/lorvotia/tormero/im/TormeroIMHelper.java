/*
 * Thin static wrappers that pass an IM login (user id and signature) or a logout straight to the
 * shared TIMManager, which reports the outcome through the given callback.
 */
package com.lorvotia.tormero.im;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

/**
 * 腾讯 IM 登录/登出
 */
public class TormeroIMHelper {

    public static void login(String userId, String userSig, TIMCallBack callBack) {
        TIMManager.getInstance().login(userId, userSig, callBack);
    }

    public static void logout(TIMCallBack callBack) {
        TIMManager.getInstance().logout(callBack);
    }
}
