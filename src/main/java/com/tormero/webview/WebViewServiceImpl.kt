/*
 * Implements IWebViewService for the web module, so callers holding only the interface can open
 * WebViewActivity or obtain a WebViewFragment.
 */
package com.tormero.webview

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.lorvotia.common.autoservice.IWebViewService

class WebViewServiceImpl : IWebViewService {
    override fun startWebViewActivity(
        context: Context?,
        title: String?,
        url: String?,
        showToolBar: Boolean
    ) {
        // A null context makes the call do nothing; the extra keys must match the ones
        // WebViewActivity reads.
        context?.let {
            it.startActivity(Intent(it, WebViewActivity::class.java).apply {
                putExtra("WEB_TITLE", title)
                putExtra("WEB_URL", url)
                putExtra("WEB_SHOW_TOOLBAR", showToolBar)
            })
        }
    }

    override fun getWebViewFragment(url: String?): Fragment {
        return WebViewFragment.newInstance(url)
    }
}
