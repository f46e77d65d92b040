/*
 * Error callback for LoginConsentPresenter: it ignores the throwable and runs ObservableActions
 * kind 4 through the presenter's runGuarded.
 */
package app.callbacks

import com.melratra.app.api.observable.ObservableActions

internal class ContentAcquiredErrorRef(private val receiver: LoginConsentPresenter) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.runGuarded(ObservableActions(4, receiver))
    }
}
