/*
 * Static helpers wrap the WeChat OpenSDK to share a mini-program card to a chat, a webpage link to
 * a chat, or an image to a chat or to Moments. regToWx must run first, because it creates the
 * IWXAPI kept in a static field. The two sendToSession methods, sendToCircle and sendToFriend log
 * and return while that field is null. showSharePop opens SharePop at the bottom of a given root
 * view and routes its two buttons to sendToSession and sendToCircle. Every request gets a
 * transaction id from buildTransaction, and thumbnails are scaled bitmaps encoded to bytes by
 * BitmapUtil.
 */
package com.lorvotia.tormero.custom.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lorvotia.common.http.AppUrls;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.utils.BitmapUtil;
import com.lorvotia.tormero.utils.TextUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享帮助类
 */
public class ShareHelper {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";// 填应用AppId
    /**
     * regToWx sets this field and every send method uses it. It stays null until regToWx has run.
     */
    private static IWXAPI api;
    /**
     * This is the edge length in pixels of the square thumbnail for image shares; mini-program
     * cards use 200 instead.
     */
    private static final int THUMB_SIZE = 150;//缩略图大小
    public static final String MINI_PROGRAM_SOURCE_ID = "YOUR_MINI_PROGRAM_ID";//小程序原始ID

    /**
     * 微信注册
     * @param context
     */
    public static void regToWx(Context context) {
        // IWXAPI 是第三方app和微信通信的openapi接口
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        // 将应用的appId注册到微信
        api.registerApp(APP_ID);

        //监听微信启动广播，重新注册到微信
        context.registerReceiver(new BroadcastReceiver() {
            // The receiver re-registers APP_ID with the current api whenever the refresh broadcast
            // arrives. Each call to regToWx creates a new api and registers one more receiver on
            // the given context.
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp(APP_ID);
            }

        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * 弹出分享
     * @param context
     * @param rootLayout
     * @param paras
     * @param shareTitle
     * @param shareSessionBitmap 分享小程序用的图片
     * @param shareCircleBitmap  分享朋友圈用的图片
     */
    public static void showSharePop(Context context, View rootLayout, String paras, String shareTitle, Bitmap shareSessionBitmap, Bitmap shareCircleBitmap) {
        SharePop mPop = new SharePop(context, "");
        // The popup is shown at the bottom of rootLayout's window and then setAlpha(true) dims the
        // screen. The dismiss listener below undims it however the popup is closed.
        mPop.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        mPop.setAlpha(true);

        mPop.setOnClickListener(new SharePop.OnClickListener() {
            // The bitmaps captured when the popup opened are passed on unchanged. Each send method
            // recycles the bitmap it is given.
            @Override
            public void onFriend() {
                //分享到会话
                sendToSession(paras, shareTitle, shareSessionBitmap);

            }

            @Override
            public void onCircle() {
                //分享到朋友圈
                sendToCircle(shareCircleBitmap);
            }
        });
        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPop.setAlpha(false);
            }
        });
    }

    /**
     * 分享首页到会话
     * @param context
     * @param paras
     */
    public static void sendToSession(Context context, String paras) {
        // Without regToWx there is no api, so the share is skipped with only a log line.
        if (api == null) {
            Log.i("ShareHelper", "WXAPIFactory未初始化");
            return;
        }

        Log.i("ShareHelper", "paras:" + paras);

        //初始化一个 WXMiniProgramObject 对象
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.carshare.example"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = AppUrls.BASE_URL.equals(AppUrls.URL_RELEASE) ? WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE : 2; //正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = MINI_PROGRAM_SOURCE_ID;     // 小程序原始id
        // paras is appended as is to the home page path; for example, "?id=5" gives
        // "pages/home/home?id=5".
        miniProgramObj.path = "pages/home/home" + paras;            //小程序页面路径
        //用 WXMiniProgramObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "车友";                    // 小程序消息title
        msg.description = "车友小程序";               // 小程序消息desc
        // The launcher icon is decoded and scaled to a 200x200 thumbnail, and the decoded source
        // is recycled after scaling.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
        bmp.recycle();
        msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp, true);  // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The id is "miniProgram" followed by the current time in milliseconds.
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; // 目前支持会话
        api.sendReq(req);
    }

    /**
     * 分享到会话
     * @param paras
     * @param shareTitle
     * @param shareSessionBitmap
     */
    public static void sendToSession(String paras, String shareTitle, Bitmap shareSessionBitmap) {
        if (api == null) {
            Log.i("ShareHelper", "WXAPIFactory未初始化");
            return;
        }

        // A title that TextUtil treats as empty falls back to the same text the other
        // sendToSession uses as its fixed title.
        if (TextUtil.isEmpty(shareTitle))
            shareTitle = "车友";


        Log.i("ShareHelper", "paras:" + paras);

        //初始化一个 WXMiniProgramObject 对象
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.carshare.example/home"; // 兼容低版本的网页链接
        //按当前环境选择小程序版本
        if (AppUrls.BASE_URL.equals(AppUrls.URL_RELEASE)) {
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE; // the OpenSDK spells it so
        } else if (AppUrls.BASE_URL.equals(AppUrls.URL_UAT)) {
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;
        } else if (AppUrls.BASE_URL.equals(AppUrls.URL_TEST)) {
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;
        } else if (AppUrls.BASE_URL.equals(AppUrls.URL_DEVELOP)) {
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;
        }
        miniProgramObj.userName = MINI_PROGRAM_SOURCE_ID;     // 小程序原始id
        miniProgramObj.path = "pages/home/home" + paras;            //小程序页面路径
        //用 WXMiniProgramObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = shareTitle;                    // 小程序消息title
        msg.description = "车友小程序";               // 小程序消息desc
        // shareSessionBitmap must be non-null and not yet recycled. It is recycled here, so the
        // caller cannot draw it afterwards.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(shareSessionBitmap, 200, 200, true);
        shareSessionBitmap.recycle();
        msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp, true);  // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; // 目前支持会话
        api.sendReq(req);
    }

    /**
     * 分享网页
     * @param webpageUrl
     * @param title
     * @param description
     * @param thumbBitmap
     */
    public static void sendHtmlToSession(String webpageUrl, String title, String description, Bitmap thumbBitmap) {
        // A webpage card is sent to a chat. The thumbnail bitmap is encoded as given, without
        // scaling.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.thumbData = BitmapUtil.bmpToByteArray(thumbBitmap, true);  // 设置缩略图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = ShareHelper.APP_ID;
        api.sendReq(req);
    }

    /**
     * 分享图片到朋友圈
     * @param bitmap
     */
    public static void sendToCircle(Bitmap bitmap) {
        if (api == null) {
            Log.i("ShareHelper", "WXAPIFactory未初始化");
            return;
        }

        // A null bitmap is refused before anything is built.
        if (bitmap == null) {
            Log.i("ShareHelper", "分享的图片为空");
            return;
        }

        // Order matters: the image object and the thumbnail are both made from bitmap before it is
        // recycled.
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The thumbnail is forced square, so a 1080x1920 image becomes 150x150 and its aspect
        // ratio is not kept.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        bitmap.recycle();
        msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // The timeline scene posts to Moments, not to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * 分享到朋友
     * @param bitmap
     */
    public static void sendToFriend(Bitmap bitmap) {
        if (api == null) {
            Log.i("ShareHelper", "WXAPIFactory未初始化");
            return;
        }

        // The steps match sendToCircle but use the chat scene.
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        bitmap.recycle();
        msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 构建一个微信API请求数据事务的唯一标识
     * @param tag
     * @return
     */
    private static String buildTransaction(final String tag) {
        // With a null tag the id is just the millisecond time. Otherwise the tag comes first, so
        // "img" gives "img" followed by the current millis.
        return (tag == null) ? String.valueOf(System.currentTimeMillis()) : tag + System.currentTimeMillis();
    }

    /**
     * 图片url地址转成bitmap
     * @param context
     * @param url
     */
    public static void urlToBitmap(Context context, String url, SimpleTarget simpleTarget) {
        // The load is asynchronous: the bitmap arrives in simpleTarget's callback, not as a return
        // value.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(simpleTarget);
    }

    /**
     * Drawable转换成Bitmap
     * @param context
     * @param drawable
     * @return
     */
    public static Bitmap drawableToBitmap(Context context, int drawable) {
        // The drawable argument is a resource id. BitmapFactory returns null if that resource
        // cannot be decoded as a bitmap.
        return BitmapFactory.decodeResource(context.getResources(), drawable);
    }
}
