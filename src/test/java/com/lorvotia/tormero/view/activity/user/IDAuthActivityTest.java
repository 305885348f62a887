/*
 * Robolectric tests of ID card verification. Each test writes photos into the cache and feeds them
 * to the activity through onCompressImageUri, as the photo picker would, one call per card side.
 * The tests then press confirm and check the toast, the next screen, and the user and idCards rows
 * in the test server's Store. The steps follow the checks the screen makes in turn: first the
 * photos, then the agreement checkbox.
 */
package com.lorvotia.tormero.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.widget.CheckBox;

import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.store_partner.ui.auth.StorePartnerAuthActivity;
import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.other.PhotoPickActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import server.Store;

/** auth.id-verify: both sides of the ID card are uploaded and recognised; the user goes on to store certification. */
@RunWith(RobolectricTestRunner.class)
public class IDAuthActivityTest {

    /**
     * Writes a 40×25 JPEG filled with one color; the two sides use different colors, so their
     * files differ.
     */
    private static String photo(IDAuthActivity a, String name, int color) throws Exception {
        File f = new File(a.getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getPath();
    }

    @Test
    public void uploadsBothSidesAndVerifies() throws Exception {
        AppTest.login("13800008003", 0, 4);
        IDAuthActivity a = Robolectric.buildActivity(IDAuthActivity.class).setup().get();

        // Confirming with no photos is refused, and the toast names the back side.
        a.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请选择身份证反面照片", ShadowToast.getTextOfLatestToast());

        // what the photo picker hands back for each side
        a.onCompressImageUri(PhotoPickActivity.ID_CARD_FRONT, Collections.singletonList(photo(a, "front.jpg", 0xFF3366CC)));
        a.onCompressImageUri(PhotoPickActivity.ID_CARD_BACKGROUND, Collections.singletonList(photo(a, "back.jpg", 0xFFCC6633)));
        a.findViewById(R.id.btn_confirm).performClick();
        // With both photos set, the agreement checkbox is still required.
        assertEquals("请阅读并同意盘车服务协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) a.findViewById(R.id.cb)).setChecked(true);
        a.findViewById(R.id.btn_confirm).performClick();
        // Upload and recognition run asynchronously; the activity finishes once they succeed.
        AppTest.waitFor(a::isFinishing);

        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals(StorePartnerAuthActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Store.User u = AppTest.server().store().user("13800008003");
        // Verification sets userType 2 and authenticateStatus 2 on the server, and the same status
        // 2 in the app's login data.
        assertEquals(2, u.userType);
        assertEquals(Integer.valueOf(2), u.authenticateStatus);
        assertEquals(2, LoginDataManager.getAuthStatus(a));
        // The front side is stored as an uploaded server file.
        assertTrue(AppTest.server().store().row("idCards", "userId", u.id).get("identityCartUp").getAsString().contains("/files/"));
    }

    /** A failed upload (an empty photo file) closes the loading dialog and says why. */
    @Test
    public void failedUploadClosesTheLoading() throws Exception {
        AppTest.login("13800008004", 0, 4);
        IDAuthActivity a = Robolectric.buildActivity(IDAuthActivity.class).setup().get();
        File empty = new File(a.getCacheDir(), "empty.jpg");
        // createNewFile makes a zero-byte file, so the front upload fails while the back one is
        // valid.
        empty.createNewFile();
        a.onCompressImageUri(PhotoPickActivity.ID_CARD_FRONT, Collections.singletonList(empty.getPath()));
        a.onCompressImageUri(PhotoPickActivity.ID_CARD_BACKGROUND, Collections.singletonList(photo(a, "back.jpg", 0xFFCC6633)));
        ((CheckBox) a.findViewById(R.id.cb)).setChecked(true);
        a.findViewById(R.id.btn_confirm).performClick();

        AppTest.waitFor(() -> "上传的文件为空".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure, the loading dialog has been dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
