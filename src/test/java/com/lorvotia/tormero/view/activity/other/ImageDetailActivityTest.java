/*
 * Opens the image viewer from a bare host activity on three server file URLs, starting at index 1.
 * It checks that the page indicator follows the ViewPager and that clicking a page finishes the
 * viewer.
 */
package com.lorvotia.tormero.view.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** other.image-viewer: opened on the tapped picture, paging moves the indicator, a tap on the picture closes. */
@RunWith(RobolectricTestRunner.class)
public class ImageDetailActivityTest {

    @Test
    public void pagesThroughPicturesAndClosesOnTap() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String base = AppTest.server().baseUrl() + "/files/";
        ImageDetailActivity.toImageDetailActivity(host, Arrays.asList(base + "a/1.jpg", base + "b/2.jpg", base + "c/3.jpg"), 1);
        ImageDetailActivity a = AppTest.next(host);
        TextView indicator = a.findViewById(R.id.tv_indicator);
        // The indicator counts from one: start index 1 of 3 shows 2/3, and moving to page index 2
        // shows 3/3.
        assertEquals("2/3", indicator.getText().toString());

        ViewPager pager = a.findViewById(R.id.viewPager_img);
        pager.setCurrentItem(2);
        assertEquals("3/3", indicator.getText().toString());

        // Clicking a page view of the pager must finish the activity.
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        assertTrue(a.isFinishing());
    }
}
