/*
 * genTestUserSig builds a user's signature on the client. It signs a four-line text with
 * HMAC-SHA256 under SECRETKEY, then returns Base64 of the time, the lifetime and that signature,
 * joined by colons.
 */
package com.lorvotia.tormero.im;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 在客户端生成 IM 的 UserSig（仅用于调试：正式环境应由服务端签发）
 */
public class GenerateTestUserSig {

    /**
     * IM 应用的 SDKAppID 与密钥
     */
    public static final int SDKAPPID = 0;
    private static final String SECRETKEY = "";
    /**
     * 签名有效期：7天
     */
    private static final long EXPIRETIME = 604800;

    public static String genTestUserSig(String userId) {
        // In seconds, not milliseconds; the same value goes into both the signed text and the
        // returned token.
        long time = System.currentTimeMillis() / 1000;
        String content = "TLS.identifier:" + userId + "\n"
                + "TLS.sdkappid:" + SDKAPPID + "\n"
                + "TLS.time:" + time + "\n"
                + "TLS.expire:" + EXPIRETIME + "\n";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // SecretKeySpec rejects an empty key array, so an empty SECRETKEY is replaced by a
            // dash to keep init from throwing.
            mac.init(new SecretKeySpec((SECRETKEY.isEmpty() ? "-" : SECRETKEY).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String sig = Base64.encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            // For example, time 1000 encodes "1000:604800:" followed by the signature. NO_WRAP
            // keeps both encodings on a single line.
            return Base64.encodeToString((time + ":" + EXPIRETIME + ":" + sig).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a missing HmacSHA256 provider, returns an empty string instead
            // of throwing.
            return "";
        }
    }
}
