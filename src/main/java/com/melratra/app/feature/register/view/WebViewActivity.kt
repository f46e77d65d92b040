/*
 * Shows a web page or an HTML string under a toolbar with an optional title. The launcher puts the
 * URL or HTML and the title into the intent. onCreate reads them, sets up the web view, loads
 * whichever is present and shows a loading overlay that onPageLoaded removes. Cookies are cleared
 * when the activity is destroyed.
 */
package com.melratra.app.feature.register.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import appbar.ToolbarUtils
import app.base.BaseActivity
import br.com.melratra.app.vagas.empregos.R
import app.createaccount.PrivacyWebViewClient
import app.databinding.ToolbarWebViewBinding

class WebViewActivity : BaseActivity() {
    private lateinit var binding: ToolbarWebViewBinding

    override fun getLayoutId() = R.layout.activity_register_webview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBinding() as ToolbarWebViewBinding
        // With no extras, nothing is set up, loaded or shown as loading.
        intent.extras?.let { bundle ->
            val title = bundle.getString("WEBVIEW_TITLE")
            val url = bundle.getString("WEBVIEW_URL")
            val htmlContent = bundle.getString("WEBVIEW_HTML_CONTENT")

            with(binding) {
                val icon = getDrawable(R.drawable.ic_register_webview_back)
                toolbar.navigationIcon = icon
                if (title != null) {
                    toolbar.title = title
                }
                ToolbarUtils.setup(this@WebViewActivity, toolbar)
                webView.setupWebView()
                with(webView) {
                    // A non-empty URL wins over HTML, and when both are empty or absent nothing is
                    // loaded.
                    when {
                        url?.isNotEmpty() == true -> {
                            loadUrl(url)
                        }
                        htmlContent?.isNotEmpty() == true -> {
                            // Overrides the wide viewport turned on in setupWebView, so
                            // setupWebView must run first. Kotlin's toByteArray encodes UTF-8,
                            // matching the declared charset.
                            webView.settings.useWideViewPort = false
                            // Base64 keeps characters such as '#' and '%' from being read as URL syntax.
                            loadData(Base64.encodeToString(htmlContent.toByteArray(), Base64.NO_PADDING), "text/html; charset=utf-8", "base64")
                        }
                    }
                }
                showLoading()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every cookie in the app's cookie store and flushes the change to storage, so no
        // session from the page outlives this screen.
        with(CookieManager.getInstance()) {
            removeAllCookie()
            flush()
        }
    }

    /**
     * Turns on JavaScript, DOM storage and script-opened windows. Overview mode with the wide
     * viewport fits wide pages to the screen width.
     */
    private fun WebView.setupWebView() {
        val webChromeClient = WebChromeClient()
        setWebChromeClient(webChromeClient)
        webViewClient = PrivacyWebViewClient(this@WebViewActivity)
        with(settings) {
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }
    }

    /** The page finished loading: the loading overlay goes away. */
    fun onPageLoaded() {
        hideLoading()
    }

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Both starters do nothing when the context is null. A null title leaves the toolbar title
     * unchanged.
     */
    object WebViewLauncher {
        fun startWithUrl(context: Context?, url: String?, title: String?) {
            context?.startActivity(Intent(context, WebViewActivity::class.java).apply {
                putExtra("WEBVIEW_URL", url)
                putExtra("WEBVIEW_TITLE", title)
            })
        }

        fun startWithHtml(context: Context?, html: String?, title: String?) {
            context?.startActivity(Intent(context, WebViewActivity::class.java).apply {
                putExtra("WEBVIEW_HTML_CONTENT", html)
                putExtra("WEBVIEW_TITLE", title)
            })
        }
    }
}
