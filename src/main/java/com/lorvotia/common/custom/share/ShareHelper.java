/*
 * Adds three things to the tormero ShareHelper's WeChat send methods: a bottom SharePop that
 * routes its friend and Moments taps to a listener, an overload that shares copies of a bitmap
 * through that pop, and a sender for a web page card posted to Moments.
 */
package com.lorvotia.common.custom.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;

import com.lorvotia.common.base.AppContext;
import com.lorvotia.common.utils.BitmapUtil;
import com.lorvotia.tormero.custom.share.SharePop;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享帮助类：com.lorvotia.tormero.custom.share.ShareHelper 的分享方法，加上分享网页到朋友圈和
 * 自选分享动作的分享弹窗
 */
public class ShareHelper extends com.lorvotia.tormero.custom.share.ShareHelper {

    /**
     * 弹出分享，图片分享给好友或朋友圈. Each share sends a copy, because the send methods recycle
     * the bitmap they get and the caller's may still be on screen.
     */
    public static void showSharePop(Activity activity, View rootLayout, final Bitmap bitmap) {
        showSharePop(activity, rootLayout, new OnShareClickListener() {
            @Override
            public void onFriend() {
                // ARGB_8888 uses 4 bytes per pixel, so a 1080 × 1920 image costs about 8 MB per
                // share until the send method recycles the copy.
                sendToFriend(bitmap.copy(Bitmap.Config.ARGB_8888, false));
            }

            @Override
            public void onCircle() {
                sendToCircle(bitmap.copy(Bitmap.Config.ARGB_8888, false));
            }
        });
    }

    /**
     * 弹出分享，由调用方决定分享的内容; the window is dimmed while the sheet shows.
     */
    public static void showSharePop(Activity activity, View rootLayout, final OnShareClickListener listener) {
        final SharePop pop = new SharePop(activity, "");
        pop.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        pop.setAlpha(true);
        pop.setOnClickListener(new SharePop.OnClickListener() {
            @Override
            public void onFriend() {
                listener.onFriend();
            }

            @Override
            public void onCircle() {
                listener.onCircle();
            }
        });
        // Restoring the alpha in the dismiss listener covers every way the pop closes, so the
        // window is not left dimmed.
        pop.setOnDismissListener(() -> pop.setAlpha(false));
    }

    /**
     * 分享网页到朋友圈; like sendHtmlToSession, the thumbnail is used as given and recycled.
     */
    public static void sendHtmlToCircle(String webpageUrl, String title, String description, Bitmap thumbBitmap) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // The thumbnail's bytes are taken here with the recycle flag true, so thumbBitmap must not
        // be drawn or reused after this call.
        msg.thumbData = BitmapUtil.bmpToByteArray(thumbBitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each transaction string differ between sends made at different
        // milliseconds.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        // A new API handle is made for each send, from the application context and the APP_ID
        // inherited from the parent; the final true asks the SDK to check the app signature.
        WXAPIFactory.createWXAPI(AppContext.get(), APP_ID, true).sendReq(req);
    }

    public interface OnShareClickListener {
        void onFriend();

        void onCircle();
    }
}
