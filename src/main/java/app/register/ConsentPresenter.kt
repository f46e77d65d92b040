package app.register

import app.callback.BasePresenter
import app.ui.clicks.ScreenClicks2
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.ScreenClickDispatcher
import app.ui.clicks.ClickDispatcher4
import com.melratra.app.feature.config.domain.events.Funnil
import com.melratra.app.feature.register.domain.ProfilePayload
import com.melratra.app.feature.user.domain.ConsentContent
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput
import com.melratra.app.feature.register.view.ProfessionalProfileFragment

class ConsentPresenter : BasePresenter<ProfessionalProfileFragment>() {
    /**
     * Both repositories resolve from ServiceLocator lazily, on first access.
     */
    val eventsRepository by lazy(ConsentEventsProvider)
    val funnilRepository by lazy(ConsentFunnilProvider)

    /** The desired role was chosen (search result or typed text): it fills the role field. */
    fun selectRole(role: ProfilePayload) {
        view?.run {
            profilePayload = role
            binding.secondInput.setInputText(role.name)
        }
        validateForm()
    }

    fun onRoleClick() {
        view?.let { ClickDispatcher4(20, it).onClick(it.binding.secondInput) }
    }

    fun onLocationClick() {
        view?.let { ScreenClicks2(21, it).onClick(it.binding.firstInput) }
    }

    fun onSalaryClick() {
        view?.let { ClickDispatcher(24, it).onClick(it.binding.thirdInput) }
    }

    /** The finish button is enabled only while the role, salary and location fields are valid. */
    fun validateForm() {
        view?.run {
            if (MelratraCustomInput.allInputsValid(binding.firstInput, binding.secondInput, binding.thirdInput)) {
                MelratraCustomInput.enableButton(binding.actionButton)
            } else {
                MelratraCustomInput.disableButton(binding.actionButton)
            }
        }
    }

    /** Validates the last step and sends the registration of the candidate. */
    fun createValidatedProfessionalProfileRequest(@Suppress("UNUSED_PARAMETER") candidateId: String) {
        view?.let { ScreenClickDispatcher(27, it).onClick(it.binding.actionButton) }
    }

    fun onFunnilReceived(funnil: Funnil) = FunnilPageViewHandler(this).invoke(funnil)

    /** Page view of this step of the funnel. */
    fun sendFunnelPageViewEvent() {
        view?.funnil?.fluxoP1Step3?.pageName?.let { eventsRepository.trackViewGA(it) }
    }

    /** The fields of this step that are not valid now, by their keys in the funnel's events config. */
    fun globalCreateAccountErrors(): List<String> = view?.run {
        listOfNotNull(
            "cargo_input".takeUnless { binding.secondInput.isValid() },
            "salario_input".takeUnless { binding.thirdInput.isValid() },
            "cidade_select".takeUnless { binding.firstInput.isValid() },
        )
    }.orEmpty()

    /** One event per invalid field, under the page of this funnel step. */
    fun trackCreateAccountErrors(errors: List<String>) {
        val page = view?.funnil?.fluxoP1Step3?.pageName
        errors.forEach { eventsRepository.trackEvents(page, "erro:$it") }
    }

    /** The funnel's events config could not be loaded: the fields' state is tracked all the same. */
    fun trackErrorCreateAccount(createAccountErrors: List<String>) = trackCreateAccountErrors(createAccountErrors)

    fun showConsentTerms(content: ConsentContent) = ConsentContentHandler(this).invoke(content)

    fun showConsentTermsError(error: Throwable) = ConsentLoadErrorHandler(this).invoke(error)
}
