/*
 * Refreshes a SuccessPosApplyActivity by first running a SuccessPosApplyRunnable through its
 * presenter, then reloading that presenter.
 */
package com.melratra.app.feature.job.view

import app.callbacks.SuccessPosApplyRunnable

class SuccessPosApplyRefresher(
    private val activity: SuccessPosApplyActivity,
) : () -> Unit {

    override fun invoke() {
        val presenter = activity.presenter
        presenter.runGuarded(
            SuccessPosApplyRunnable(presenter, false, 1)
        )
        activity.presenter.reload()
    }

}
