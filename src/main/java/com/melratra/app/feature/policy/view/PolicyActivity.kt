/*
 * Shows the consent contract: it titles the toolbar, has the presenter show a loading state, then
 * passes the consent-terms request to observeResult together with a terms handler and an error
 * handler, both built around the same presenter.
 */
package com.melratra.app.feature.policy.view

import android.os.Bundle
import app.base.BaseActivity2
import br.com.melratra.app.vagas.empregos.R
import app.consent.ConsentErrorHandler
import app.consent.ConsentPresenter
import app.consent.TermsConsentHandler
import app.databinding.ToolbarHtmlBinding
import ui.ToolbarUtils

class PolicyActivity : BaseActivity2<ConsentPresenter>() {

    private lateinit var binding: ToolbarHtmlBinding

    override fun getLayoutId(): Int = R.layout.activity_policy

    override fun createPresenter() = ConsentPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBinding() as ToolbarHtmlBinding

        binding.toolbar.apply {
            title = getString(R.string.text_contract)
            // Inside apply, this is the toolbar, so the activity is passed explicitly; the title
            // is set before setup.
            ToolbarUtils.setupToolbar(this@PolicyActivity, this)
        }

        presenter.apply {
            // The view is nullable, so showLoading is skipped when none is attached.
            runGuarded {
                view?.showLoading()
            }

            // Loading is shown before the request is observed.
            observeResult(
                api.getConsentTerms(),
                TermsConsentHandler(this),
                ConsentErrorHandler(this)
            )
        }
    }
}
