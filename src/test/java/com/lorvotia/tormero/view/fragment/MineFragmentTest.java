/*
 * Checks the partner's mine tab in MainActivity against the test server. Profile fields seeded in
 * the server store must show in the header, the menu rows must start the right screens, and the
 * wallet must ask for identity verification first. The helper mine selects the tab and waits for
 * the profile to load. The helper menu then finds a laid-out row by its string resource, so a test
 * calls mine before menu.
 */
package com.lorvotia.tormero.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.MainActivity;
import com.lorvotia.tormero.view.activity.store.StoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.Store;

/** mine.partner: the partner's "mine" tab: profile, the menus of its type, the city partner's invite code. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Selects the mine tab, then returns the view of the first MineFragment once its user type
     * label reads the given text, which shows the profile has come from the server; throws when no
     * MineFragment is attached.
     */
    private static View mine(MainActivity main, String type) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.tab_mine);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                View v = f.requireView();
                AppTest.waitFor(() -> type.equals(((TextView) v.findViewById(R.id.tv_user_type)).getText().toString()));
                return v;
            }
        }
        throw new AssertionError("no mine tab");
    }

    private static View menu(View mine, int name) {
        // Idles the main looper for 100 ms so the RecyclerView binds and lays out its rows; only
        // attached children are searched, so a row that was never laid out is not found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rv = mine.findViewById(R.id.rv_menu);
        String text = mine.getContext().getString(name);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (AppTest.texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        throw new AssertionError(text + " not in " + AppTest.texts(rv));
    }

    @Test
    public void aCityPartnerSeesItsProfileStoresAndInviteCode() {
        String phone = "13800009201";
        AppTest.login(phone, 1, 2);
        Store.User u = AppTest.server().store().user(phone);
        // Set on the server's user after login and before MainActivity is built, so the profile
        // fetched at start-up carries these values.
        u.nickName = "赵六";
        u.province = "广东省";
        u.city = "深圳市";
        u.district = "南山区";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mine(main, "城市合伙人");
        assertEquals("赵六", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
        // Province, city and district are joined with no separator.
        assertEquals("广东省深圳市南山区", ((TextView) mine.findViewById(R.id.tv_city)).getText().toString());
        // The code is C followed by the user id, so a user with id 7 would read 推荐码：C7.
        assertEquals("推荐码：C" + u.id, ((TextView) mine.findViewById(R.id.tv_invite_code)).getText().toString());
        // Eight menu rows are expected for this partner type.
        assertEquals(8, ((RecyclerView) mine.findViewById(R.id.rv_menu)).getAdapter().getItemCount());

        menu(mine, R.string.menu_store).performClick();
        assertEquals(StoreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the invite code's dialog opens once its image has come from the server
        AppTest.waitFor(() -> {
            // The click is repeated on each poll until a showing dialog carries the save button.
            menu(mine, R.string.menu_invite_code).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.btn_save) != null;
        });
        // The server must have stored a row in inviteCodeImages under the user's id, written as a
        // string.
        assertNotNull(AppTest.server().store().row("inviteCodeImages", "userId", String.valueOf(u.id)));
    }

    @Test
    public void theWalletWantsTheIdCardFirst() {
        // With these login arguments the tab shows 销售合伙人, and no identity verification has been
        // done.
        AppTest.login("13800009202", 3, 2);
        View mine = mine(Robolectric.buildActivity(MainActivity.class).setup().get(), "销售合伙人");
        mine.findViewById(R.id.ll_wallet).performClick();
        // The latest toast must equal the do_id_auth string.
        assertEquals(mine.getContext().getString(R.string.do_id_auth), ShadowToast.getTextOfLatestToast());
    }
}
