/*
 * Uses a bare Activity with an empty FrameLayout as the anchor and calls showSharePop with a path,
 * a title and two 300×300 bitmaps. It then takes the popup Robolectric recorded last and clicks
 * its friend option. The popup must close and the first bitmap must be recycled. Because the
 * OpenSDK reports WeChat as not installed, no activity may be started.
 */
package com.lorvotia.tormero.custom.share;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.lorvotia.tormero.R;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * main.share-app: the share sheet as MainActivity's share tab opens it; 微信好友 builds the mini-program card and
 * hands it to the OpenSDK, which finds no WeChat on this device and opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    @Test
    public void shareToFriendHandsTheCardToWeChat() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        host.setContentView(root);
        // The first bitmap is kept in a variable so its recycled state can be checked after the
        // click.
        Bitmap cover = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        ShareHelper.showSharePop(host, root, "?bUserId=7", "盘车", cover,
                Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));

        PopupWindow pop = shadowOf(host.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.tv_share_friend).performClick();

        assertFalse(pop.isShowing());
        assertTrue("the cover went into the card", cover.isRecycled());
        // This confirms the premise of the last check: with WeChat absent, a started activity
        // would point to a fault in the share path.
        assertFalse(WXAPIFactory.createWXAPI(host, ShareHelper.APP_ID, true).isWXAppInstalled());
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
