/*
 * Builds MainActivity for users with different auth statuses and uses shown, the first fragment
 * that is not hidden, to tell which tab is showing. An approved user (status 2) starts on home and
 * can switch to the mine tab. A user with status 4 starts on mine, and choosing home shows a
 * dialog while mine stays shown. The second test makes the server offer a newer version and waits
 * for a dialog carrying its note, then clears the offer.
 */
package com.lorvotia.tormero.view.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.fragment.MineFragment;
import com.lorvotia.tormero.view.fragment.home.HomeFragmentKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * This relies on inactive tabs being hidden rather than removed; it returns null when no
     * fragment is visible.
     */
    private Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void approvedPartnerSwitchesTabsAndOthersMeetTheAuthGate() {
        AppTest.login("13700137001", 1, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.bottom_nav);
        assertTrue(shown(main) instanceof HomeFragmentKt);
        nav.setSelectedItemId(R.id.tab_mine);
        // The tab switch may take queued main-looper work, so this waits instead of asserting at
        // once.
        AppTest.waitFor(() -> shown(main) instanceof MineFragment);

        // This login replaces the saved one, so only the activity built after it sees status 4.
        AppTest.login("13700137002", 1, 4);
        MainActivity gated = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(gated) instanceof MineFragment);
        ((BottomNavigationView) gated.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.tab_home);
        // The latest dialog is the one shown last anywhere in this test, so the dialog check comes
        // right after the tab change.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shown(gated) instanceof MineFragment);
    }

    @Test
    public void aNewerVersionOnTheServerIsOffered() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AppTest.server().store().setOfferedVersion("9.9.9", false, "修复若干问题");
        try {
            AppTest.login("13700137003", 1, 2);
            Robolectric.buildActivity(MainActivity.class).setup();
            // The version answer arrives from a background thread; waitFor idles until a dialog
            // shows the offered note.
            AppTest.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && AppTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("修复若干问题"));
        } finally {
            // The server is shared for the whole JVM, so the offer is cleared in finally even when
            // the wait fails.
            AppTest.server().store().setOfferedVersion(null, false, null);
        }
    }
}
