/*
 * Hosts one web page on its own screen: title, URL and toolbar flag come from the launching
 * intent, the toolbar is shown or hidden to match, and the page itself is handed to a
 * WebViewFragment placed in the frame container.
 */
package com.tormero.webview

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.tormero.webview.databinding.ActivityWebviewModuleBinding

class WebViewActivity : AppCompatActivity() {
    lateinit var binding: ActivityWebviewModuleBinding

    private val url by lazy { intent.getStringExtra("WEB_URL") }
    private val titleText by lazy { intent.getStringExtra("WEB_TITLE") }
    /**
     * The toolbar stays visible when the launcher passes no flag.
     */
    private val showToolbar by lazy { intent.getBooleanExtra("WEB_SHOW_TOOLBAR", true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_module)

        findViewById<RelativeLayout>(R.id.ll_title_bar).visibility =
            if (showToolbar) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_title).text = titleText
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
        // replace swaps out any fragment already in the container, so after recreation it still
        // holds only one web fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout_webview, WebViewFragment.newInstance(url))
            .commit()
    }
}
