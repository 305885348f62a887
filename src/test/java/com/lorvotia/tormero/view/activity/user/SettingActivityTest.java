/*
 * Checks that logging out from the settings screen ends two sessions: the app login kept by
 * LoginDataManager and the IM login kept by TIMManager. The test logs in to both and confirms the
 * IM user is set. It then clicks logout and waits for the login flag to clear before checking that
 * the IM user is empty and that the login screen was started.
 */
package com.lorvotia.tormero.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.im.GenerateTestUserSig;
import com.lorvotia.tormero.im.TormeroIMHelper;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void logoutEndsTheImSessionAndTheLogin() {
        Context context = RuntimeEnvironment.getApplication();
        String phone = "13600136000";
        AppTest.login(phone, 1, 2);
        // Both callbacks are left empty. The assertion after this call reads the IM user directly,
        // so it relies on the login having taken effect by the time the call returns.
        TormeroIMHelper.login(phone, GenerateTestUserSig.genTestUserSig(phone), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        assertEquals(phone, TIMManager.getInstance().getLoginUser());

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.btn_logout).performClick();
        // Logout completes asynchronously, so the login flag is polled before the IM state is
        // read.
        AppTest.waitFor(() -> !LoginDataManager.hasLogin(context));
        // An empty login user means the IM session was ended as part of the same click.
        assertEquals("", TIMManager.getInstance().getLoginUser());
        // The intent Robolectric recorded from the settings activity shows that logout routes to
        // the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertFalse(LoginDataManager.hasLogin(context));
    }
}
