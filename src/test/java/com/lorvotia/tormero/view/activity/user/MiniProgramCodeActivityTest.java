/*
 * Opens the mini-program code screen for a newly logged-in user and checks the poster flow from
 * start to finish. The activity uploads the code image, and the server keeps one partnerQRCodes
 * row keyed by the user id. The same URL is cached in LoginDataManager, and the code layout then
 * becomes visible.
 */
package com.lorvotia.tormero.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** mine.mini-program-code: the poster is made from the channel code, uploaded once and its URL kept. */
@RunWith(RobolectricTestRunner.class)
public class MiniProgramCodeActivityTest {

    @Test
    public void firstOpenUploadsTheCodeAndShowsThePoster() {
        // The storage permissions are granted before the activity is built, so its setup runs with
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppTest.login("13800000921", 1, 2);
        String uid = String.valueOf(AppTest.server().store().user("13800000921").id);

        MiniProgramCodeActivity a = Robolectric.buildActivity(MiniProgramCodeActivity.class).setup().get();
        // The upload finishes asynchronously, so the row is polled for rather than read right
        // after setup. The key is the user id as a string, because that is how the row is looked
        // up.
        AppTest.waitFor(() -> AppTest.server().store().row("partnerQRCodes", "userId", uid) != null);
        JsonObject saved = AppTest.server().store().row("partnerQRCodes", "userId", uid);
        // The locally cached share URL must equal the stored one. The next check ties that URL to
        // this server's base URL, so the image is served by the same server that recorded it.
        assertEquals(LoginDataManager.getShareImageUrl(a), saved.get("url").getAsString());
        assertTrue(saved.get("url").getAsString().startsWith(AppTest.server().baseUrl()));
        // The code layout only turns visible after the upload, so its visibility is awaited last.
        AppTest.waitFor(() -> a.findViewById(R.id.ll_code).getVisibility() == View.VISIBLE);
    }
}
