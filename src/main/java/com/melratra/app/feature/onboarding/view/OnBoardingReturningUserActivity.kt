/*
 * Shows a carousel for returning users, built from the OnBoardingReturningAccess passed under
 * "ONBOARDING" in the intent. Each step becomes an OnboardingSuccessFragment holding the step and
 * an image. The fragments feed a pager adapter, which drives the dot indicator and a
 * ReturningUserStepListener. The next button hands control to the presenter; the cancel label and
 * back both go to home in a cleared task. init relies on binding, which onCreate assigns first.
 */
package com.melratra.app.feature.onboarding.view

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.base.BaseActivity2
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.config.domain.OnBoardingReturningAccess
import com.melratra.app.feature.config.domain.events.repository.OnboardingUserReturning
import com.melratra.app.feature.home.view.HomeActivity
import crm.CrmDialogViewModel
import app.databinding.OnboardingCarouselBinding
import app.connection.error.ErrorDispatcher.ErrorRouter
import listeners.PageChangeListener
import app.connection.ErrorScreenNavigator
import onboarding.ReturningUserPresenter
import onboarding.ReturningUserEventsSuccessHandler
import onboarding.ReturningUserErrorHandler
import app.onboarding2.OnboardingPagerAdapter
import app.onboarding2.OnboardingSuccessFragment
import app.onboarding2.ReturningUserStepListener
import org.koin.android.ext.android.getKoin
import java.net.SocketTimeoutException

class OnBoardingReturningUserActivity :
    BaseActivity2<ReturningUserPresenter>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    var onboardingUser: OnboardingUserReturning? = null
    lateinit var binding: OnboardingCarouselBinding

    override fun showGenericError() {
        ErrorRouter.handle(SocketTimeoutException(), ErrorScreenNavigator(), null)
    }

    override fun getLayoutId() = R.layout.activity_on_boading_returning_user

    override fun createPresenter() = ReturningUserPresenter()

    /**
     * Created on first access and never again. LazyThreadSafetyMode.NONE uses no locking, so it
     * must only be read from one thread.
     */
    val koinLazy by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<CrmDialogViewModel>()
    }

    fun init() {
        // If there are no extras, the generic error is shown. The analytics subscription and click
        // listeners below are still set up in that case.
        intent.extras?.let { bundle ->
            val onboardingAccess =
                    bundle.getParcelable<Parcelable>("ONBOARDING") as OnBoardingReturningAccess

            val steps = arrayListOf<Fragment>()

            onboardingAccess.steps.forEachIndexed { index, step ->
                val bundle = Bundle()
                bundle.putParcelable("ITEM_KEY", step)

                // The image is chosen by position: index 0 gets step1, index 1 gets step2, and
                // every later index (2, 3, …) gets step4.
                val imageId = when (index) {
                    0 -> R.drawable.ic_on_boarding_success_step1
                    1 -> R.drawable.ic_on_boarding_success_step2
                    else -> R.drawable.ic_on_boarding_success_step4
                }

                bundle.putInt("IMAGE_KEY", imageId)

                val fragment = OnboardingSuccessFragment()
                fragment.arguments = bundle
                steps.add(fragment)
            }

            val adapter = OnboardingPagerAdapter(supportFragmentManager, steps)

            with(binding) {
                viewPager.adapter = adapter
                // Receives the activity, the adapter and the access data so it can react to page
                // changes.
                val listener = ReturningUserStepListener(this@OnBoardingReturningUserActivity, adapter, onboardingAccess)
                viewPager.addOnPageChangeListener(PageChangeListener(listener))
                // Attached after the adapter is set, so the dots are built from the adapter's
                // fragment count and use the blue drawables.
                carouselIndicator.attachPager(viewPager, R.drawable.indicator_dot_filled_blue, R.drawable.indicator_dot_empty_blue)
                nextButton.text = onboardingAccess.buttonNextLabel
                // underlined, bold cancel label
                descriptionText.paintFlags =
                    descriptionText.paintFlags or Paint.UNDERLINE_TEXT_FLAG or Paint.FAKE_BOLD_TEXT_FLAG
                descriptionText.text = onboardingAccess.buttonCancelLabel
            }
        } ?: showGenericError()

        // Runs whether or not the extras were present.
        presenter.subscribeMaybe(
            presenter.gaRepository.getEventsGA(),
            ReturningUserEventsSuccessHandler(presenter),
            ReturningUserErrorHandler(presenter)
        )
        // Advancing steps belongs to the presenter, not to the pager.
        binding.nextButton.setOnClickListener {
            presenter.gotoNextStep()
        }

        binding.descriptionText.setOnClickListener {
            navigateToHome(false)
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK starts home in a fresh task, so back cannot return to this
     * onboarding.
     */
    fun navigateToHome(wantHighlight: Boolean) {
        val bundle = Bundle()
        // Both flags are read by the home screen. wantHighlight is false from both cancel and
        // back.
        bundle.putBoolean("SKIP_WHATSNEW", true)
        bundle.putBoolean("WANT_HIGHLIGHT", wantHighlight)
        startActivityWithFlags(
            HomeActivity::class.java,
            true,
            bundle,
            Intent.FLAG_ACTIVITY_NEW_TASK,
            Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBinding() as OnboardingCarouselBinding
        init()
    }

    /**
     * Home is started after the default back handling whenever back is pressed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigateToHome(false)
    }

}
