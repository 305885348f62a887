/*
 * Checks that CommonServiceLoader finds the web module's IWebViewService implementation, and that
 * calling it from a plain Activity starts WebViewActivity with the given title and loads the given
 * test-server URL.
 */
package com.tormero.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorvotia.common.autoservice.CommonServiceLoader;
import com.lorvotia.common.autoservice.IWebViewService;
import com.lorvotia.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** web.module: the service is found through CommonServiceLoader and opens the module's browser. */
@RunWith(RobolectricTestRunner.class)
public class WebViewServiceTest {

    @Test
    public void serviceOpensTheModuleBrowser() {
        // The loader looks the service up by its interface; the test requires a WebViewServiceImpl
        // as the result.
        IWebViewService service = CommonServiceLoader.INSTANCE.load(IWebViewService.class);
        assertTrue(service instanceof WebViewServiceImpl);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String url = AppTest.server().baseUrl() + "/help.html";
        // The arguments are the title, the URL and false; with false the test expects the title
        // bar to be hidden even though its title text is set.
        service.startWebViewActivity(host, "帮助", url, false);
        WebViewActivity web = AppTest.next(host);
        assertEquals("帮助", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, web.findViewById(R.id.ll_title_bar).getVisibility());
        WebView view = web.findViewById(R.id.webView);
        // The WebView's shadow records the last URL loaded, which must be the URL passed in,
        // unchanged.
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
    }
}
