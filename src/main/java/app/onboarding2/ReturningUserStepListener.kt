/*
 * Called with a page index during returning-user onboarding. It tracks a screen view named after
 * the matching step, then sets up the activity's description and button for that page. The last
 * page shows the description, uses the purchase label and a ScreenClickDispatcher built with 23.
 * Every earlier page hides the description, uses the next label and a ScreenClicks2 built with 17.
 */
package app.onboarding2

import app.ui.clicks.ScreenClicks2
import app.text.links.gone
import app.text.links.visible
import app.ui.clicks.ScreenClickDispatcher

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
            // Index 0 selects step 1, index 1 selects step 2, and any other index selects step 3.
            // onboardingUser must be non-null or the assertion throws.
            when (p1) {
                0 -> {
                    activity.presenter.trackScreenView(activity.onboardingUser!!.onboardingStep1.name)
                }
                1 -> {
                    activity.presenter.trackScreenView(activity.onboardingUser!!.onboardingStep2.name)
                }
                else -> {
                    activity.presenter.trackScreenView(activity.onboardingUser!!.onboardingStep3.name)
                }
            }
        }
        // With three pages only index 2 gets the purchase setup.
        if (p1 == adapter.count - 1) {
            activity.binding.descriptionText.visible()
            activity.binding.nextButton.text = access.buttonPurchaseLabel
            activity.binding.nextButton.setOnClickListener(ScreenClickDispatcher(23, activity))
        } else {
            activity.binding.descriptionText.gone()
            activity.binding.nextButton.text = access.buttonNextLabel
            activity.binding.nextButton.setOnClickListener(ScreenClicks2(17, activity))
        }
    }
}
