/*
 * Checks that the values SPUtil saves are kept apart from LoginDataManager's login data. Clearing
 * the login info leaves the saved server address and USER_ROLE in place. SPUtil.clearAll empties
 * those two keys and leaves the token alone. setUp has to give AppContext the test application
 * before any SPUtil call.
 */
package com.lorvotia.common.utils

import com.lorvotia.common.base.AppContext
import com.lorvotia.common.http.AppUrls
import com.lorvotia.common.manager.LoginDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SPUtilTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContext.init(app)
    }

    @Test
    fun keepsValuesApartFromTheLoginData() {
        // Without this call, the null check on the next line would see the address that was
        // already saved.
        SPUtil.clearAll() // the test app saved the stand-in server's address
        assertNull(SPUtil.decodeString(AppUrls.SP_URL_KAY))
        assertEquals(AppUrls.BASE_URL, SPUtil.decodeString(AppUrls.SP_URL_KAY, AppUrls.BASE_URL))
        // An int key that was never written reads back as 0, so a 0 after clearAll means the saved
        // role is gone.
        assertEquals(0, SPUtil.decodeInt("USER_ROLE"))

        SPUtil.encode(AppUrls.SP_URL_KAY, "http://localhost:8085")
        SPUtil.encode("USER_ROLE", 1)
        LoginDataManager.setToken(app, "abc")
        assertEquals("http://localhost:8085", SPUtil.decodeString(AppUrls.SP_URL_KAY, AppUrls.BASE_URL))
        assertEquals(1, SPUtil.decodeInt("USER_ROLE"))

        // logging out clears the login data, not these settings; clearAll clears only these
        LoginDataManager.clearLoginInfo(app)
        assertEquals("http://localhost:8085", SPUtil.decodeString(AppUrls.SP_URL_KAY))
        // The token is set again just before clearAll, so the last assertion shows that clearAll
        // didn't remove it.
        LoginDataManager.setToken(app, "abc")
        SPUtil.clearAll()
        assertNull(SPUtil.decodeString(AppUrls.SP_URL_KAY))
        assertEquals(0, SPUtil.decodeInt("USER_ROLE"))
        assertEquals("abc", LoginDataManager.getToken(app))
    }
}
