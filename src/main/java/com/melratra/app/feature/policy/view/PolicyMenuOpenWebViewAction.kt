/*
 * Implements the function type (Int) -> Unit so it can serve as a callback taking a string
 * resource id. The contract id opens PolicyActivity; any other id opens WebViewActivity with that
 * string as the title and the policy URL, plus an anchor for privacy or cookies.
 */
package com.melratra.app.feature.policy.view

import android.content.Intent
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.register.view.WebViewActivity

/**
 * Abre o contrato ou a página da política escolhida no menu.
 */
class PolicyMenuOpenWebViewAction(
    private val activity: PolicyMenuActivity
) : (Int) -> Unit {

    override fun invoke(optionText: Int) {
        val intent: Intent

        // Compares resource ids, not text, so this matches only R.string.text_contract.
        if (optionText == R.string.text_contract) {
            intent = Intent(activity, PolicyActivity::class.java)
        } else {
            intent = Intent(activity, WebViewActivity::class.java).apply {
                val webViewTitle = activity.getString(optionText)
                // For example, text_cookies gives the policy URL followed by "#politica-cookies",
                // while an id with no anchor gives the bare URL.
                val webViewUrl = activity.getString(R.string.url_policy_privacy) + when (optionText) {
                    R.string.text_privacy -> "#politica-privacidade"
                    R.string.text_cookies -> "#politica-cookies"
                    else -> ""
                }

                putExtra("WEBVIEW_TITLE", webViewTitle)
                putExtra("WEBVIEW_URL", webViewUrl)
            }
        }

        activity.startActivity(intent)
    }
}
