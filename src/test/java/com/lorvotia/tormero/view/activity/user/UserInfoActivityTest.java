/*
 * Drives the profile editor against the user record the server serves. The first test seeds that
 * record, opens the editor from settings and waits for the fields to fill. It then edits them,
 * posts a location event in place of the map picker, and confirms the saved values land back on
 * the same Store.User object. The second test checks that an over-long nickname stops the save and
 * keeps the screen open.
 */
package com.lorvotia.tormero.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.event.LocationEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** auth.user-info: the profile opened from the settings is filled from the server and saved back. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    /**
     * Reads the shown text of any TextView by id; EditText fields work too, since they are
     * TextViews.
     */
    private static String text(UserInfoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void editsAndSavesTheProfile() {
        String phone = "13800008301";
        AppTest.login(phone, 3, 2);
        // The Store.User object here is the record the server loads and updates. Fields set on it
        // before the screen opens shape what is shown, and reading it after the save shows what
        // was written.
        Store.User u = AppTest.server().store().user(phone);
        u.nickName = "老张";
        u.degree = "销售经理";
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tab_info).performClick();
        // The click on the info tab starts the editor, and AppTest.next resolves that started
        // activity.
        UserInfoActivity info = AppTest.next(setting);
        // The fields fill after an asynchronous fetch, so the nickname is awaited before the rest
        // are asserted.
        AppTest.waitFor(() -> text(info, R.id.edit_nickname).equals("老张"));
        assertEquals("销售经理", text(info, R.id.edit_position));
        assertEquals(phone, text(info, R.id.edit_phone));

        ((EditText) info.findViewById(R.id.edit_nickname)).setText("小张");
        ((EditText) info.findViewById(R.id.edit_real_name)).setText("张三");
        // what the map screen hands back for a picked place
        EventBus.getDefault().post(new LocationEvent("广东省", "深圳市", "南山区", "科技园1号", 22.54, 113.95));
        // The city field joins province, city and district with no separator. The street address
        // and the coordinates do not appear in it.
        assertEquals("广东省深圳市南山区", text(info, R.id.edit_city));
        info.findViewById(R.id.btn_confirm).performClick();
        AppTest.waitFor(info::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小张", u.nickName);
        assertEquals("张三", u.realName);
        // Only the city part of the event is saved as city, while the street part is saved as
        // address.
        assertEquals("深圳市", u.city);
        assertEquals("科技园1号", u.address);
    }

    @Test
    public void aTooLongNicknameIsRefused() {
        AppTest.login("13800008302", 3, 2);
        AppTest.server().store().user("13800008302").sex = 1;
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // A sex of 1 shows as 男, so waiting for that text means the profile has loaded before the
        // nickname is typed over it.
        AppTest.waitFor(() -> text(info, R.id.edit_gender).equals("男"));
        ((EditText) info.findViewById(R.id.edit_nickname)).setText("一二三四五六七八九十一二三四五六七八九十一");
        info.findViewById(R.id.btn_confirm).performClick();
        AppTest.waitFor(() -> "昵称不能超过20个字".equals(ShadowToast.getTextOfLatestToast()));
        // A refused save leaves the activity open.
        assertFalse(info.isFinishing());
    }
}
