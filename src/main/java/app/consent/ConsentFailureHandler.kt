package app.consent

import com.melratra.app.api.observable.ViewAction

class ConsentFailureHandler(private val presenter: ConsentPresenter) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // A failed term request ends in the same action 19 as a null body.
        presenter.runGuarded(ViewAction(19, presenter))
    }

}
