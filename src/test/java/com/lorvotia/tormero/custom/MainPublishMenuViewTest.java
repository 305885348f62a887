/*
 * Logs in users of two types, builds MainActivity, opens the publish menu with its centre button,
 * and compares the labels of the items that fan out. The open helper waits out the tap-refusal
 * window, clicks, and advances the paused looper's clock so the fan-out finishes. The choose
 * helper clicks an item's icon the same way. For type 2, the second item starts the second-hand
 * car screen and hides the cover. For type 5, the second item shows a dialog whose album choice
 * starts the video chooser with CHOOSE_TYPE 2.
 */
package com.lorvotia.tormero.custom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.MainActivity;
import com.lorvotia.tormero.view.activity.secondhand.SecondHandCarParamsActivity;
import com.tencent.liteav.demo.videojoiner.TCVideoJoinChooseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** main.publish-menu: the centre button fans out what the user's type may publish. */
@RunWith(RobolectricTestRunner.class)
public class MainPublishMenuViewTest {

    /** Opens the menu (taps on it are refused within 500 ms of the last one) and lets it fan out. */
    private static MainPublishMenuView open(MainActivity main) throws InterruptedException {
        // A real 600 ms sleep is more than the 500 ms in which a new tap is refused.
        Thread.sleep(600);
        main.findViewById(R.id.imv_publish).performClick();
        // idleFor moves the main looper's clock 400 ms ahead and runs the animation frames due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return main.findViewById(R.id.menu_view);
    }

    private static void choose(MainPublishMenuView menu, int i) {
        // Items are indexed in the order their labels appear in texts, so index 1 is the second
        // label.
        menu.getChildAt(i).findViewById(R.id.imv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void aStorePartnerPublishesSecondHandCars() throws Exception {
        AppTest.login("13800008401", 2, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainPublishMenuView menu = open(main);
        // texts lists every visible TextView, so exactly these labels and no others are showing.
        assertEquals("晒单\n二手车\n", AppTest.texts(menu));
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_cover).getVisibility());
        choose(menu, 1);
        assertEquals(SecondHandCarParamsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, main.findViewById(R.id.view_cover).getVisibility());
    }

    @Test
    public void aSupplierPicksAVideoFromTheAlbum() throws Exception {
        AppTest.login("13800008402", 5, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainPublishMenuView menu = open(main);
        assertEquals("新车源\n小视频\n海外购\n", AppTest.texts(menu));
        choose(menu, 1);
        // getLatestDialog returns null here if choosing the item showed no dialog, and the test
        // fails with an exception.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pick_album).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TCVideoJoinChooseActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 keeps a missing extra from being read as 2.
        assertEquals(2, next.getIntExtra("CHOOSE_TYPE", 0));
    }
}
