/*
 * Stores the signed-in user's token, profile and store fields as separate key-value entries
 * through PreferencesUtils, with a static setter and getter for each private key constant. Nothing
 * is cached here, so every getter reads through PreferencesUtils on each call. Two checks are
 * worked out from stored values: hasLogin from the token and isAuth from the auth status. Getters
 * differ in what they return for a missing key: some pass "", some pass null, and the rest rely on
 * the default of PreferencesUtils' shorter overload.
 */
package com.lorvotia.common.manager;

import android.content.Context;
import android.text.TextUtils;

import com.lorvotia.common.utils.PreferencesUtils;

/**
 * 个人相关信息数据保存的工具类
 */
public class LoginDataManager {
    private static String TAG = "LoginDataManager";

    /**
     * 清除所有的登录信息，设置为空
     */
    public static synchronized void clearLoginInfo(Context ctx) {
        // The method is static synchronized, so it locks on the class and concurrent clears run
        // one after another; none of the setters below take that lock.
        PreferencesUtils.clearSp(ctx);
    }

    /**
     * 是否已登录
     */
    public static boolean hasLogin(Context context) {
        // Login state depends only on the token. Both null and "" count as logged out, so storing
        // an empty token reads back as not logged in.
        return !TextUtils.isEmpty(getToken(context));
    }

    private static final String TOKEN = "token";

    public static void setToken(Context ctx, String token) {
        PreferencesUtils.putString(ctx, TOKEN, token);
    }

    public static String getToken(Context context) {
        return PreferencesUtils.getString(context, TOKEN);
    }

    private static final String H5_TOKEN = "H5_TOKEN";

    public static void setH5Token(Context ctx, String token) {
        PreferencesUtils.putString(ctx, H5_TOKEN, token);
    }

    public static String getH5Token(Context context) {
        return PreferencesUtils.getString(context, H5_TOKEN);
    }

    private static final String USER_TYPE = "user_type";

    /**
     * No default is passed, so the value for a never-set type comes from PreferencesUtils'
     * two-argument getInt.
     */
    public static int getUserType(Context context) {
        return PreferencesUtils.getInt(context, USER_TYPE);
    }

    public static void setUserType(Context context, int user_type) {
        PreferencesUtils.putInt(context, USER_TYPE, user_type);
    }

    private static final String USER_NAME = "user_name";

    public static String getUserName(Context context) {
        // Returns "" when unset, whereas getIDCard and getInviteCode below return null, so callers
        // must check differently per field.
        return PreferencesUtils.getString(context, USER_NAME, "");
    }

    public static void setUserName(Context context, String name) {
        PreferencesUtils.putString(context, USER_NAME, name);
    }

    private static final String ID_CARD = "ID_CARD";

    public static String getIDCard(Context context) {
        // Explicit null default: an unset ID card reads as null, not "".
        return PreferencesUtils.getString(context, ID_CARD, null);
    }

    public static void setIDCard(Context context, String idCard) {
        PreferencesUtils.putString(context, ID_CARD, idCard);
    }

    private static final String INVITE_CODE = "INVITE_CODE";

    public static String getInviteCode(Context context) {
        return PreferencesUtils.getString(context, INVITE_CODE, null);
    }

    public static void setInviteCode(Context context, String inviteCode) {
        PreferencesUtils.putString(context, INVITE_CODE, inviteCode);
    }

    private static final String STORE_NAME = "STORE_NAME";

    public static String getStoreName(Context context) {
        return PreferencesUtils.getString(context, STORE_NAME, "");
    }

    public static void setStoreName(Context context, String store_name) {
        PreferencesUtils.putString(context, STORE_NAME, store_name);
    }

    private static final String AUTH_STATUS = "auth_status";

    public static void setAuthStatus(Context context, int status) {
        PreferencesUtils.putInt(context, AUTH_STATUS, status);
    }

    public static int getAuthStatus(Context context) {
        // No default is given here either, so an unset status yields whatever
        // PreferencesUtils.getInt returns by default; isAuth depends on that value.
        return PreferencesUtils.getInt(context, AUTH_STATUS);
    }

    private static final String REBUILD = "rebuild_fragment";

    public static void setRebuildFragment(Context context, boolean rebuild) {
        PreferencesUtils.putBoolean(context, REBUILD, rebuild);
    }

    public static boolean getRebuildFragment(Context context) {
        // Defaults to false, so the flag only reads true after setRebuildFragment(context, true).
        return PreferencesUtils.getBoolean(context, REBUILD, false);
    }

    /**
     * 认证状态 1:审核失败 2:审核通过 3:审核中 4:未认证
     * 保存店铺认证审核状态
     */
    public static boolean isAuth(Context context) {
        // Only status 2 counts as authenticated. For example, 3 (under review) or an unset status
        // returns false.
        if (getAuthStatus(context) == 2) {
            return true;
        }
        return false;
    }

    private static final String PHONE = "phone";

    /**
     * Despite the parameter name, the value is stored under the "phone" key, and getUserPhone
     * reads it back with "" as the fallback.
     */
    public static void setUserPhone(Context context, String name) {
        PreferencesUtils.putString(context, PHONE, name);
    }

    public static String getUserPhone(Context context) {
        return PreferencesUtils.getString(context, PHONE, "");
    }

    private static final String USER_SIG = "user_sig";

    public static void setUserSig(Context context, String userSig) {
        PreferencesUtils.putString(context, USER_SIG, userSig);
    }

    public static String getUserSig(Context context) {
        return PreferencesUtils.getString(context, USER_SIG, "");
    }

    private static final String USER_ID = "user_id";

    public static void setUserId(Context context, String id) {
        PreferencesUtils.putString(context, USER_ID, id);
    }

    public static String getUserId(Context context) {
        return PreferencesUtils.getString(context, USER_ID, "");
    }

    private static final String USER_PHOTO = "user_photo";

    public static void setUserPhoto(Context context, String url) {
        PreferencesUtils.putString(context, USER_PHOTO, url);
    }

    public static String getUserPhoto(Context context) {
        // Uses the overload without a default, unlike getUserId above, so an unset photo may not
        // read as "".
        return PreferencesUtils.getString(context, USER_PHOTO);
    }

    private static final String SHARE_IMAGE_URL = "share_image_url";

    public static void setShareImageUrl(Context context, String url) {
        PreferencesUtils.putString(context, SHARE_IMAGE_URL, url);
    }

    public static String getShareImageUrl(Context context) {
        return PreferencesUtils.getString(context, SHARE_IMAGE_URL);
    }

    private static final String STORE_ID = "store_id";

    public static void setStoreId(Context context, String id) {
        PreferencesUtils.putString(context, STORE_ID, id);
    }

    public static String getStoreId(Context context) {
        return PreferencesUtils.getString(context, STORE_ID, "");
    }

    /**
     * The stored key is the literal string "NIKE_NAME", so renaming the constant's value would
     * orphan values already saved.
     */
    private static final String NIKE_NAME = "NIKE_NAME";

    public static void setNikeName(Context context, String nike_name) {
        PreferencesUtils.putString(context, NIKE_NAME, nike_name);
    }

    public static String getNikeName(Context context) {
        return PreferencesUtils.getString(context, NIKE_NAME);
    }

    private static final String HEAD_IMG = "HEAD_IMG";

    public static void setHeadImg(Context context, String img) {
        PreferencesUtils.putString(context, HEAD_IMG, img);
    }

    public static String getHeadImg(Context context) {
        return PreferencesUtils.getString(context, HEAD_IMG);
    }

    private static final String DOOR_PHOTO = "DOOR_PHOTO";

    public static void setDoorPhoto(Context context, String img) {
        PreferencesUtils.putString(context, DOOR_PHOTO, img);
    }

    public static String getDoorPhoto(Context context) {
        return PreferencesUtils.getString(context, DOOR_PHOTO);
    }

    private static final String TITLE = "TITLE";

    public static void setTitle(Context context, String title) {
        PreferencesUtils.putString(context, TITLE, title);
    }

    public static String getTitle(Context context) {
        return PreferencesUtils.getString(context, TITLE);
    }

    private static final String IS_BOSS = "is_boss";

    public static void setIsBoss(Context context, boolean isBoss) {
        PreferencesUtils.putBoolean(context, IS_BOSS, isBoss);
    }

    public static boolean isBoss(Context context) {
        // Returns false when the flag was never set, so an unknown role is treated as not boss.
        return PreferencesUtils.getBoolean(context, IS_BOSS, false);
    }

    private static final String KEY_IDENTITY_CODE = "key_identity_code";

}
