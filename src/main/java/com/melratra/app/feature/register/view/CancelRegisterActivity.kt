/*
 * Shows the cancelled-registration screen, whose single button closes it. On creation it asks the
 * presenter to load analytics event settings, sending results to a success handler and failures to
 * an error handler.
 */
package com.melratra.app.feature.register.view

import android.os.Bundle
import app.base.BaseActivity2
import br.com.melratra.app.vagas.empregos.R
import app.databinding.SingleButtonBinding
import app.register.CancelFunnilEventsHandler
import app.register.CancelRegisterErrorHandler
import app.register.CancelRegisterPresenter

class CancelRegisterActivity : BaseActivity2<CancelRegisterPresenter>() {
    override fun getLayoutId(): Int = R.layout.activity_cancel_register
    override fun createPresenter(): CancelRegisterPresenter = CancelRegisterPresenter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding as SingleButtonBinding).actionButton.setOnClickListener { finish() }

        /** Event**/
        with(presenter) {
            // Both handlers receive the presenter, so loaded events or errors are dealt with there
            // rather than in this activity.
            subscribeMaybe(
                funnilEvents.getEventsGA(),
                CancelFunnilEventsHandler(this),
                CancelRegisterErrorHandler(this),
            )
        }
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
