package app.onboarding2

import app.ui.clicks.ActionClickListener2
import app.ui.clicks.ClickDispatcher3

import com.melratra.app.feature.config.domain.OnBoardingReturningAccess
import com.melratra.app.feature.onboarding.view.OnBoardingReturningUserActivity

class ReturningUserStepListener(
    private val activity: OnBoardingReturningUserActivity,
    private val adapter: OnboardingPagerAdapter,
    private val access: OnBoardingReturningAccess
) :
    (Int) -> Unit {
    override fun invoke(p1: Int) {
        OnBoardingReturningUserActivity.run {
            // Every index past 1 reports step 3.
            when (p1) {
                0 -> {
                    activity.presenter.trackScreenView(activity.eventsGA.onboardingStep1.name)
                }
                1 -> {
                    activity.presenter.trackScreenView(activity.eventsGA.onboardingStep2.name)
                }
                else -> {
                    activity.presenter.trackScreenView(activity.eventsGA.onboardingStep3.name)
                }
            }
        }
        // The last page switches to the purchase label and listener 23. Earlier pages restore the
        // next label and listener 17, so swiping back undoes the switch.
        if (p1 == adapter.count - 1) {
            com.skydoves.balloon.a_2.a0(activity.binding.txvNotNow)
            activity.binding.nextButtonBtn.text = access.buttonPurchaseLabel
            activity.binding.nextButtonBtn.setOnClickListener(ClickDispatcher3(23, activity))
        } else {
            com.skydoves.balloon.a_2.z(activity.binding.txvNotNow)
            activity.binding.nextButtonBtn.text = access.buttonNextLabel
            activity.binding.nextButtonBtn.setOnClickListener(ActionClickListener2(17, activity))
        }
    }
}
