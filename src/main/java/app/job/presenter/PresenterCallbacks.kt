/*
 * onAction runs ScreenUpdateTask code 4 only while FeatureToggle is enabled, reading the toggle at
 * each call, and otherwise does nothing. onDismiss always runs JobDetailViewUpdate code 5.
 */
package app.job.presenter

import config.FeatureToggle
import app.di.ServiceLocator
import listeners.ActionListener

class PresenterCallbacks(val presenter: JobDetailPresenter) : ActionListener {

    override fun onAction() {
        when (ServiceLocator.get(FeatureToggle::class.java).isEnabled()) {
            true -> {
                presenter.runGuarded(ScreenUpdateTask(presenter, 4))
            }
            false -> {}
        }
    }

    override fun onDismiss() {
        presenter.runGuarded(
                JobDetailViewUpdate(
                        presenter,
                        5
                )
        )
    }
}
