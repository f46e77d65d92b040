/*
 * Rx action that packages the entered name, e-mail, phone and WhatsApp opt-in into
 * CandidateRegisteredData, then opens the CREATE_ACCESS onboarding step with it.
 */
package app.register

import com.melratra.app.feature.register.domain.CandidateInfo
import com.melratra.app.feature.register.domain.CandidateInfo.PhoneList
import com.melratra.app.feature.register.domain.CandidateRegisteredData
import app.onboarding.OnboardingStep2
import app.image.request.RegisterStepNavigator
import app.createaccount.PersonalInformationFragment
import app.custominput.DigitsUtils

class CreateAccessRunnable(
    private val userPhone: String,
    private val optIn: Boolean,
    private val userName: String,
    private val email: String,
    private val presenter: CreateAccessPresenter
) : io.reactivex.functions.Action {
    /**
     * Nothing happens when the presenter has no view. With a view, requireActivity throws
     * IllegalStateException if the fragment is not attached to an activity.
     */
    override fun run() {
        // The phone goes through DigitsUtils.unmask and is sent as the only entry of the phone
        // list.
        val phoneList = PhoneList(listOf(PhoneList.Phone(DigitsUtils.unmask(userPhone))))
        // The opt-in is sent as the string "1" or "0", not as a boolean.
        val candidateInfo = CandidateInfo(
            name = userName,
            email = email,
            phone = phoneList,
            optWhatsApp = if (optIn) "1" else "0"
        )
        val registeredData = CandidateRegisteredData(candidateInfo = candidateInfo)

        (presenter.view as PersonalInformationFragment?)?.let { view ->
            RegisterStepNavigator().navigateToStep(
                view.requireActivity(),
                OnboardingStep2.CREATE_ACCESS,
                registeredData
            )
        }
    }
}
