package app.callbacks

import com.melratra.app.api.observable.ObservableActions as ObservableDispatcher

internal class ContentAcquiredErrorRef(private val receiver: LoginConsentPresenter) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.runGuarded(ObservableDispatcher(4, receiver))
    }
}
