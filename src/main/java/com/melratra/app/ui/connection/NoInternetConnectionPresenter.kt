/*
 * Fills a NoInternetConnectionWindow's views for the error type it is given, and forwards retry
 * requests to the window's TryAgainListener. showState writes straight into the window's binding
 * for SAFE_BOX and hands every other value, null included, to the window's generic error. The
 * state passed at construction only decides whether a retry is tracked as a SAFE_BOX event.
 */
package com.melratra.app.ui.connection

import app.connection.error.ErrorDispatcher
import app.connection.error.Retryable
import app.text.links.gone
import app.text.links.setUnderline as underline
import app.text.links.visible
import br.com.melratra.app.vagas.empregos.R

class NoInternetConnectionPresenter(val window: NoInternetConnectionWindow, val state: Retryable?) {

    /**
     * The argument is checked on its own, so it can differ from the state given to the
     * constructor.
     */
    fun showState(errorScreenType: Retryable?) {
        when (errorScreenType) {
            ErrorDispatcher.ErrorScreenType.SAFE_BOX -> {
                window.binding.let { binding ->
                    binding.icon.setImageResource(R.drawable.cathita)
                    binding.dateText.text = window.context.getString(R.string.window_processing_request_error_label_sorry)
                    binding.titleText.text = window.context.getString(R.string.window_processing_request_error_instability_label)
                    binding.summaryHtml.visible()
                    binding.summaryHtml.text = window.context.getString(R.string.window_processing_request_error_back_later_or_access_site)
                    // In SAFE_BOX the underlined status text and the primary button both just
                    // dismiss the window, and the secondary button, which retries, is hidden.
                    binding.statusText.apply {
                        underline()
                        setOnClickListener {
                            window.dismiss()
                        }
                        visible()
                    }
                    binding.secondaryButton.gone()
                    binding.primaryButton.apply {
                        visible()
                        text = context.getText(R.string.close)
                        setOnClickListener {
                            window.dismiss()
                        }
                    }
                }
            }
            else -> {
                window.showGenericError()
            }
        }
    }

    /**
     * Tracking uses the constructor's state, not the last type passed to showState; the listener
     * is called in every case.
     */
    fun onTryAgainClicked() {
        if (state == ErrorDispatcher.ErrorScreenType.SAFE_BOX) {
            window.eventsRepository.trackEvents("ct_TryAgainSafeBoxScreen")
        }
        window.tryAgainListener.onTryAgainRequested()
    }
}
