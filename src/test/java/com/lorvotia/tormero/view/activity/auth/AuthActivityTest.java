/*
 * Drives the partner certification screen under Robolectric against the server reached through
 * AppTest. A logged-in user opens AuthActivity from the 我的 tab of MainActivity, fills in the form,
 * attaches a picture returned through a simulated picker result and submits. A fresh AuthActivity
 * is then checked for the values read back. The helpers tap and row reach RecyclerView rows by
 * dispatching real touch events, because those rows react through touch listeners. Asynchronous
 * loads and replies are awaited with AppTest.waitFor before any assertion.
 */
package com.lorvotia.tormero.view.activity.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.Store;

/** auth.partner-cert: a partner sends its certification form by type; the form comes back from the server. */
@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {

    /** A finger tap in the middle of a view (list rows answer through the lists' touch listeners). */
    private static void tap(Activity a, View view) {
        // Lets pending main-looper work run for 500 ms first, so the view has been laid out before
        // its position and size are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Centre of the view in window coordinates: a view at (20, 300) sized 320x80 gives x =
        // 180, y = 340.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // Dispatching to the decor view sends the event down the normal hierarchy, so the
        // RecyclerView parent sees it and its item touch listener fires.
        View root = a.getWindow().getDecorView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP is 50 ms after DOWN at the same point, so the pair reads as a short tap rather than a
        // drag.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Returns the i-th attached child after 100 ms of idling so the adapter has laid out its rows;
     * i counts laid-out children, not adapter positions, and a missing child gives null.
     */
    private static View row(Activity a, int list, int i) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((RecyclerView) a.findViewById(list)).getChildAt(i);
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    public void aSalesPartnerSendsItsFormWithACardPhotoAndSeesItAgain() throws Exception {
        String phone = "13800008201";
        AppTest.login(phone, 3, 2);
        // Storage permissions are granted up front so choosing the album is not stopped at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.tab_mine);
        // The click that follows needs the loaded user type, so the test waits until the Mine tab
        // shows 销售合伙人.
        AppTest.waitFor(() -> "销售合伙人".equals(((TextView) main.findViewById(R.id.tv_user_type)).getText().toString()));
        main.findViewById(R.id.ll_user_type).performClick();
        // AppTest.next returns the activity that main started, so the test carries on in
        // AuthActivity.
        AuthActivity auth = AppTest.next(main);
        // Four file slots mark the form as loaded for this partner type; the city-partner test
        // expects three.
        AppTest.waitFor(() -> ((RecyclerView) auth.findViewById(R.id.rv_file)).getAdapter().getItemCount() == 4);

        // the type of an approved partner is locked
        tap(auth, row(auth, R.id.rv_auth_type, 1));
        // With the type already approved, tapping another type row must only toast this message.
        assertEquals("已经选择的合伙人身份不可修改", ShadowToast.getTextOfLatestToast());

        ((EditText) auth.findViewById(R.id.edit_company)).setText("示例车行");
        ((EditText) auth.findViewById(R.id.edit_brand)).setText("奥迪");
        // the business card: its slot (taps are refused within 500 ms of the last one), the album, and the
        // picture the system picker hands back
        Thread.sleep(600);
        // Row 0 of rv_file is the business-card slot; tapping its image opens the source dialog,
        // and the album entry in it is clicked next.
        tap(auth, row(auth, R.id.rv_file, 0).findViewById(R.id.imv_bg));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pick_album).performClick();
        // The album choice starts an activity for result; keeping its intent lets receiveResult
        // answer that exact request.
        Intent pick = shadowOf(auth).getNextStartedActivityForResult().intent;
        // A real 30x20 PNG is written to the cache dir, so reading or uploading the picked file
        // finds decodable image data.
        File card = new File(auth.getCacheDir(), "card.png");
        Bitmap b = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF2266AA);
        try (FileOutputStream out = new FileOutputStream(card)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Plays the picker returning the file URI with RESULT_OK.
        shadowOf(auth).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(card)));
        // Waiting on the enabled state puts the submit after the picked picture has been handled.
        AppTest.waitFor(() -> auth.findViewById(R.id.btn_confirm).isEnabled());

        auth.findViewById(R.id.btn_confirm).performClick();
        // The store checks below depend on the server having replied, which the 已提交，待审核 dialog
        // signals.
        AppTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("已提交，待审核"));
        Store.User u = AppTest.server().store().user(phone);
        // Reads the saved form straight from the server store by the user's id.
        JsonObject form = AppTest.server().store().row("partnerCerts", "userId", u.id);
        assertEquals("示例车行", form.get("company").getAsString());
        assertEquals("奥迪", form.get("saleBrand").getAsString());
        // The business card is stored as a server file path under /files/, not as the local file.
        assertTrue(form.get("businessCard").getAsString().contains("/files/"));
        // Submitting sets the user's authenticateStatus to 3.
        assertEquals(Integer.valueOf(3), u.authenticateStatus);
        Dialog done = ShadowDialog.getLatestDialog();
        // Dismissing the confirmation dialog is what closes AuthActivity, so the test waits for it
        // to finish.
        done.dismiss();
        AppTest.waitFor(auth::isFinishing);

        // A new AuthActivity, started on its own, must load the saved form from the server and
        // fill both fields.
        AuthActivity again = Robolectric.buildActivity(AuthActivity.class).setup().get();
        AppTest.waitFor(() -> "示例车行".equals(((EditText) again.findViewById(R.id.edit_company)).getText().toString()));
        assertEquals("奥迪", ((EditText) again.findViewById(R.id.edit_brand)).getText().toString());
    }

    /**
     * For this user, choosing the second type turns the city label into 覆盖城市, and submitting
     * without a city is refused with a toast.
     */
    @Test
    public void aCityPartnerNeedsCoveredCities() {
        AppTest.login("13800008202", 0, 4);
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        AppTest.waitFor(() -> ((RecyclerView) auth.findViewById(R.id.rv_file)).getAdapter().getItemCount() == 3);
        tap(auth, row(auth, R.id.rv_auth_type, 1));
        assertEquals("覆盖城市", ((TextView) auth.findViewById(R.id.tv_city)).getText().toString());
        auth.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请选择覆盖城市", ShadowToast.getTextOfLatestToast());
    }
}
