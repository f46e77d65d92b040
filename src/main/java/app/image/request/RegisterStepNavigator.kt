/*
 * Moves the register flow to an onboarding step, but only when the context is a RegisterActivity.
 * Other contexts and unhandled steps are ignored. Each step builds its own Bundle for goToStep
 * with an ORIGIN entry.
 */
package app.image.request

import android.content.Context
import android.os.Bundle
import com.melratra.app.feature.register.domain.CandidateRegisteredData
import com.melratra.app.feature.register.view.RegisterActivity
import app.onboarding.OnboardingStep2
import app.register.RegisterPresenter

class RegisterStepNavigator {

    /**
     * This is set on every call before it is read, since reading a lateinit field while unset
     * would throw.
     */
    private lateinit var registerActivity: RegisterActivity

    fun navigateToStep(
        context: Context,
        step: OnboardingStep2,
        data: CandidateRegisteredData?
    ) {
        if (context is RegisterActivity) {
            registerActivity = context
            when (step) {
                OnboardingStep2.CREATE_ACCESS -> registerActivity.run {
                    data?.let {
                        // This runs only when data and its candidate e-mail are both non-null.
                        // Casting presenter to RegisterPresenter throws ClassCastException if the
                        // activity holds another type.
                        data.candidateInfo?.email?.let { email ->
                            // The presenter stores the e-mail and moves its view to the access step
                            val registerPresenter = presenter as RegisterPresenter
                            data.candidateInfo?.email = email
                            // Both calls go through the presenter's view and are skipped when it
                            // is null. Loading is hidden only after goToStep returns.
                            registerPresenter.view?.goToStep(
                                funnelEntryBundle = Bundle().apply {
                                    putSerializable("CANDIDATE_REGISTERED_DATA", data)
                                    putString("ORIGIN", "PERSONAL_DATA")
                                },
                                onboardingStep = OnboardingStep2.CREATE_ACCESS
                            )
                            registerPresenter.view?.hideLoading()
                        }
                    }
                }
                OnboardingStep2.PROFESSIONAL_PROFILE -> registerActivity.run {
                    data?.let {
                        goToStep(
                            funnelEntryBundle = Bundle().apply {
                                // This step stores the data under candidateInfo, not under
                                // CANDIDATE_REGISTERED_DATA as CREATE_ACCESS does.
                                putSerializable("candidateInfo", data)
                                putString("ORIGIN", "CREATE_ACCESS")
                            },
                            onboardingStep = OnboardingStep2.PROFESSIONAL_PROFILE
                        )
                    }
                }
                // This runs even when data is null, since no data goes into the bundle.
                OnboardingStep2.PERSONAL_DATA -> registerActivity.run {
                    registerActivity.goToStep(
                        funnelEntryBundle = Bundle().apply {
                            putString("ORIGIN", "")
                        },
                        onboardingStep = OnboardingStep2.PERSONAL_DATA
                    )
                }
                else -> Unit
            }
        }
    }

}
