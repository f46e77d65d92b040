/*
 * Handles a failed onboarding request by first reporting the throwable to ErrorReporter, then
 * passing it to the view model's onRequestCompletionListener.
 */
package app.registration

import app.logging.ErrorReporter
import app.di.ServiceLocator

class OnboardingErrorHandler(private val activity: RegisterNewUserViewModel) : (Throwable) -> Unit {
    override fun invoke(snapshot: Throwable) {
        ServiceLocator.get(ErrorReporter::class.java).report(snapshot)
        activity.onRequestCompletionListener(snapshot)
    }
}
