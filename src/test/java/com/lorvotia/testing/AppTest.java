package com.lorvotia.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvotia.common.manager.LoginDataManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.AuthApi;
import server.StubServer;

/**
 * Test support: the stand-in server every test talks to, a saved login, and waiting for answers.
 */
public final class AppTest {

    private static StubServer server;

    private AppTest() {
    }

    /** The running stand-in server, started once per test JVM. */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            server.verbose(false);
        }
        return server;
    }

    /** Makes the user on the server and saves its login in the app as SMSCodeActivity does. */
    public static String login(String phone, int userType, int authStatus) {
        server().store().setUserType(phone, userType, authStatus);
        String token = server().store().loginAs(phone);
        Context context = RuntimeEnvironment.getApplication();
        LoginDataManager.setToken(context, token);
        LoginDataManager.setUserId(context, String.valueOf(server().store().user(phone).id));
        LoginDataManager.setUserPhone(context, phone);
        LoginDataManager.setUserSig(context, AuthApi.userSig(phone));
        LoginDataManager.setUserType(context, userType);
        LoginDataManager.setAuthStatus(context, authStatus);
        return token;
    }

    /** Runs the main looper until the condition holds; HTTP answers arrive from background threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The visible texts under a view, one per line. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                sb.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }

    /** Builds and starts the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            fail("no activity was started from " + from.getClass().getSimpleName());
        }
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
