/*
 * Handles page selection on a pager. It stores the selected index on the activity and tracks a
 * view with the matching step's page name. Scroll callbacks do nothing.
 */
package app.onboarding2

import androidx.viewpager.widget.ViewPager

import com.melratra.app.feature.onboarding.view.OnBoardingActivity

class OnboardingPageChangeListener(val activity: OnBoardingActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // no - op
    }

    override fun onPageScrollStateChanged(state: Int) {
        // no - op
    }

    override fun onPageSelected(position: Int) {
        activity.stepIndex = position
        val steps = activity.onboardingStep
        activity.presenter.eventsRepository.trackViewGA(
            when (position) {
                0 -> steps?.onboardingStep1?.pageName
                1 -> steps?.onboardingStep2?.pageName
                else -> steps?.onboardingStep3?.pageName
            }
        )
    }
}
