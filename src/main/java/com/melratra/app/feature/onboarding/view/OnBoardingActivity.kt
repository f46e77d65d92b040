/*
 * Hosts the first-access onboarding screen. onCreate styles the status bar and wires the skip text
 * and the secondary button. It then records an open event, shows loading and asks the presenter
 * for the onboarding steps and analytics events. The success, retry and error handlers receive
 * those results. The screen closes through the underlined title, which returns RESULT_OK, or when
 * request 101 comes back with RESULT_OK.
 */
package com.melratra.app.feature.onboarding.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import app.base.BaseActivity2
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.config.domain.events.OnboardingStep
import app.config2.ConfigService
import app.databinding.CarouselBinding
import app.connection.error.ErrorDispatcher.ErrorRouter
import app.text.links.setUnderline
import app.connection.ErrorScreenNavigator
import onboarding.OnBoardingPresenter
import onboarding.OnBoardingRunnable
import onboarding.OnBoardingStepsSuccessHandler
import onboarding.OnBoardingRetryHandler
import onboarding.OnBoardingEventsSuccessHandler
import onboarding.OnBoardingErrorHandler
import java.net.SocketTimeoutException

class OnBoardingActivity : BaseActivity2<OnBoardingPresenter>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var binding: CarouselBinding
    /**
     * Starts with no step and index INITIAL_VALUE (0).
     */
    var onboardingStep: OnboardingStep? = null
    var stepIndex = INITIAL_VALUE

    override fun getLayoutId() = R.layout.activity_on_boarding

    override fun createPresenter() = OnBoardingPresenter()


    /**
     * Every generic error is routed as a socket timeout, so it gets the same error screen as a
     * timeout.
     */
    override fun showGenericError() {
        ErrorRouter.handle(SocketTimeoutException(), ErrorScreenNavigator(), null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request 101 with RESULT_OK closes this screen; any other result leaves it open.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar(true)
        setStatusBarColor(R.color.new_ui_blue_dark, true)
        // Throws ClassCastException if the base class inflated a different binding type.
        binding = getBinding() as CarouselBinding

        binding.titleText.setUnderline()

        binding.titleText.setOnClickListener {
            // The result is set before finish so the caller receives RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }

        binding.secondaryButton.setOnClickListener {
            // Moving between steps is left entirely to the presenter.
            presenter.gotoNextStep()
        }

        presenter.eventsRepository.trackEvents("ct_Open_Register_Screen")
        presenter.runGuarded(OnBoardingRunnable(presenter, 0))

        // Loading is shown before either request starts; hiding it is left to the handlers.
        showLoading()
        // load the onboarding steps from the config endpoint
        val configRepository = presenter.tracker
        // The endpoint must be a ConfigService or the cast throws. Raw steps are mapped by
        // mapResponse before OnBoardingStepsSuccessHandler receives them.
        presenter.observeResult(
            (configRepository.endpoint as ConfigService).getOnBoardingFirstAccess().schedule()
                .map { configRepository.mapResponse(it) },
            OnBoardingStepsSuccessHandler(presenter),
            OnBoardingRetryHandler(presenter)
        )

        // Events are requested separately from the steps. Their failures go to
        // OnBoardingErrorHandler, while step failures go to the retry handler.
        presenter.subscribeMaybe(
            presenter.gaRepository.getEventsGA(),
            OnBoardingEventsSuccessHandler(presenter),
            OnBoardingErrorHandler(presenter)
        )
    }


}
