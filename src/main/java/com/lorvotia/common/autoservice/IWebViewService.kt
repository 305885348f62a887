/*
 * Contract for opening a web page either as its own activity or as an embeddable fragment.
 */
package com.lorvotia.common.autoservice

import android.content.Context
import androidx.fragment.app.Fragment

interface IWebViewService {
    fun startWebViewActivity(context: Context?, title: String?, url: String?, showToolBar: Boolean)

    fun getWebViewFragment(url: String?): Fragment
}
