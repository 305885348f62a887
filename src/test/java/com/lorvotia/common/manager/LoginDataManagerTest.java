/*
 * Checks that only the main token marks the user as logged in and that an H5 token alone does not.
 * It also checks that the stored user type reads back. clearLoginInfo must log out, leave the user
 * name empty and leave the rebuild flag false.
 */
package com.lorvotia.common.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginDataManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tokenDecidesLoginAndClearingLogsOut() {
        // Starts from a fresh Robolectric application with nothing stored, so no login is found.
        assertFalse(LoginDataManager.hasLogin(context));
        LoginDataManager.setH5Token(context, "h5");
        assertFalse(LoginDataManager.hasLogin(context));

        LoginDataManager.setToken(context, "abc");
        LoginDataManager.setUserType(context, 2);
        assertTrue(LoginDataManager.hasLogin(context));
        assertEquals(2, LoginDataManager.getUserType(context));

        LoginDataManager.clearLoginInfo(context);
        assertFalse(LoginDataManager.hasLogin(context));
        assertEquals("", LoginDataManager.getUserName(context));
        assertFalse(LoginDataManager.getRebuildFragment(context));
    }
}
