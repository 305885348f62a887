/*
 * Robolectric tests of the login screens. They check the phone number rule on the login page, then
 * SMS login end to end: the code is read from the test server's Store, a wrong code is refused,
 * and the right one logs the user in and starts MainActivity. They also check that the debug
 * server switch saves the chosen base URL.
 */
package com.lorvotia.tormero.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.lorvotia.common.http.AppUrls;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.common.utils.SPUtil;
import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.MainActivity;
import com.lorvotia.tormero.view.activity.SplashActivity;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The application context, which LoginDataManager reads the login state from.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void phoneLoginEnablesTheButtonOnlyForAWellFormedNumber() {
        // The splash screen starts the login page when nobody is logged in, and AppTest.next
        // returns that started activity.
        LoginActivity login = AppTest.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        EditText phone = login.findViewById(R.id.edit_phone);
        // Ten digits leave the button disabled; eleven enable it.
        phone.setText("1380013800");
        assertFalse(login.findViewById(R.id.btn_sms).isEnabled());
        phone.setText("13800138000");
        assertTrue(login.findViewById(R.id.btn_sms).isEnabled());

        login.findViewById(R.id.btn_sms).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SMSCodeActivity.class.getName(), next.getComponent().getClassName());
        // The phone number is handed to the SMS page as the "phone" extra.
        assertEquals("13800138000", next.getStringExtra("phone"));
    }

    @Test
    public void smsLoginRefusesAWrongCodeAndLogsInWithTheRightOne() {
        String phone = "13900139000";
        SMSCodeActivity sms = Robolectric.buildActivity(SMSCodeActivity.class,
                new Intent(context, SMSCodeActivity.class).putExtra("phone", phone)).setup().get();
        // Waiting for the sent notice ensures the server has issued a code, which the next line
        // reads.
        AppTest.waitFor(() -> AppTest.texts(sms.findViewById(R.id.tv_phone)).contains("验证码已发送"));
        String code = AppTest.server().store().lastSmsCode(phone);
        // Child 1 of the code view is the EditText that takes the typed code.
        EditText input = (EditText) ((android.view.ViewGroup) sms.findViewById(R.id.verify_code_view)).getChildAt(1);

        // A wrong code that cannot equal the real one: 111111 when the real code is 000000, and
        // 000000 otherwise.
        input.setText(code.equals("000000") ? "111111" : "000000");
        AppTest.waitFor(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(LoginDataManager.hasLogin(context));

        // The code is read again after the failed try, so the latest issued code is the one
        // entered.
        input.setText(AppTest.server().store().lastSmsCode(phone));
        AppTest.waitFor(() -> LoginDataManager.hasLogin(context));
        assertEquals(phone, LoginDataManager.getUserPhone(context));
        MainActivity main = AppTest.next(sms);
        // Logging in also logs the IM SDK in, using the phone number as the user.
        assertEquals(phone, TIMManager.getInstance().getLoginUser());
        assertTrue(main.findViewById(R.id.bottom_nav).isShown());
    }

    @Test
    public void envSwitchSavesTheChosenServer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_debug).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView items = dialog.getListView();
        // Picks the second server in the list, which this test expects to be URL_UAT.
        shadowOf(items).performItemClick(1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTest.waitFor(() -> AppUrls.URL_UAT.equals(SPUtil.INSTANCE.decodeString(AppUrls.SP_URL_KAY)));
        // The switch saves the choice in the preferences and also updates BASE_URL in memory.
        assertEquals(AppUrls.URL_UAT, AppUrls.BASE_URL);
    }
}
