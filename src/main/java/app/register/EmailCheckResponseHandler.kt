package app.register

import androidx.core.app.SharedActions
import com.melratra.app.api.observable.ObservableActions
import com.melratra.app.feature.register.domain.UserValidatedResponse

class EmailCheckResponseHandler(
    private val presenter: CreateAccessPresenter
) : (UserValidatedResponse) -> Unit {
    override fun invoke(response: UserValidatedResponse) {
        // Picks one dispatcher by whether the email is already registered.
        if (response.isEmailAlreadyRegistered) {
            presenter.runGuarded(ObservableActions(20, presenter))
        } else {
            // The e-mail is free: the typed data go on to the password step. In FormBinding the
            // phone is nameInput, the name emailInput and the e-mail phoneInput.
            presenter.view?.let { f ->
                presenter.runGuarded(CreateAccessRunnable(f.binding.nameInput.text, f.binding.termsCheckBox.isChecked, f.binding.emailInput.text, f.binding.phoneInput.text, presenter))
            }
        }
        // Runs after either branch, so for every response.
        presenter.runGuarded(SharedActions(17, presenter))
    }
}
