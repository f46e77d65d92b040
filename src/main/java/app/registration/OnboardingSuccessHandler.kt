/*
 * Handles a successful registration. It marks the session's user as unable to log in and saves
 * that user. It then forwards the candidate's onboarding data to the view model's completion
 * listener and tracks success events.
 */
package app.registration

import app.profile.model.UserSession
import com.melratra.app.feature.register.domain.Candidate

class OnboardingSuccessHandler(private val host: RegisterNewUserViewModel) : (Candidate) -> Unit {
    override fun invoke(evtDetails: Candidate) {
        val onBoardingRegisterNewUser = evtDetails.onboarding

        val value: UserSession? = host.userSession.value
        if (value != null) {
            val user = value.user
            if (user != null) {
                user.setCanLogin(false)
            }
        }

        // The null checks above guard only the flag change, and this save runs after that change.
        host.userSession.value.saveUser(host.userSession.value.user)

        host.onCompletionListener(onBoardingRegisterNewUser)
        host.eventsRepository.value.trackEvents("ct_Register_Finished_Success")
        // The Adjust event carries the session's userId under the user_id key.
        host.eventsRepository.value.sendAdjustEvent("ADJUST_EVENT_TOKEN", "user_id", host.userSession.value.userId)
    }
}
