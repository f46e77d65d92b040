package app.register

import androidx.core.app.c_2
import com.melratra.app.api.observable.ObservableDispatcher
import com.melratra.app.api.observable.ObservableActionDispatcher
import com.melratra.app.feature.register.domain.UserValidatedResponse

class EmailCheckResponseHandler(
    private val presenter: CreateAccessPresenter
) : (UserValidatedResponse) -> Unit {
    override fun invoke(response: UserValidatedResponse) {
        // Picks one dispatcher by whether the email is already registered.
        if (response.isEmailAlreadyRegistered) {
            presenter.runGuarded(ObservableDispatcher(20, presenter))
        } else {
            presenter.runGuarded(ObservableActionDispatcher(16, presenter))
        }
        // Runs after either branch, so for every response.
        presenter.runGuarded(c_2(17, presenter))
    }
}
