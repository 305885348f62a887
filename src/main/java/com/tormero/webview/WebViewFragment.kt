/*
 * Shows one URL in a WebView: newInstance stores the URL in the arguments bundle, onCreate reads
 * it back, and onCreateView inflates the layout, enables JavaScript and starts loading the page.
 */
package com.tormero.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.tormero.webview.databinding.FragmentWebviewModuleBinding

class WebViewFragment : Fragment() {
    private lateinit var mbinding: FragmentWebviewModuleBinding
    var url: String? = null

    companion object {
        fun newInstance(url: String?): Fragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            // Keeping the URL in arguments lets it survive fragment recreation, which a
            // constructor parameter would not.
            bundle.putString("WEB_URL", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = arguments?.getString("WEB_URL")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mbinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_webview_module,
            container,
            false
        )
        mbinding.webView.settings.javaScriptEnabled = true
        // A null URL leaves the WebView blank without loading anything.
        url?.let { mbinding.webView.loadUrl(it) }
        return mbinding.root
    }
}
