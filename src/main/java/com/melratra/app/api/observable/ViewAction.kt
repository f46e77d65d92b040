package com.melratra.app.api.observable

import app.consent.ConsentPresenter
import io.reactivex.functions.Action

/**
 * View updates run through a presenter; kind picks the update. 19: the policy terms could not be
 * loaded, so the loading ends and the generic error is shown.
 */
class ViewAction(private val kind: Int, private val presenter: Any) : Action {
    override fun run() {
        when (kind) {
            19 -> (presenter as ConsentPresenter).view?.run {
                hideLoading()
                showGenericErrorMessage()
            }
        }
    }
}
