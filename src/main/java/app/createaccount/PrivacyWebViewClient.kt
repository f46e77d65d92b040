/*
 * Tells its WebViewActivity that a page has finished loading, after the base WebViewClient
 * handling has run.
 */
package app.createaccount

import android.webkit.WebView
import android.webkit.WebViewClient
import com.melratra.app.feature.register.view.WebViewActivity

class PrivacyWebViewClient(

    val activity: WebViewActivity

) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        activity.onPageLoaded()
    }

}
