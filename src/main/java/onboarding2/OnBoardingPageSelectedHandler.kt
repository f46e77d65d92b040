/*
 * Runs each time an onboarding page is selected, with the registration activity as receiver. It
 * first logs a screen view for the current page. It then sends a GA4 event chosen by the
 * activity's navigation source and the page index. Last, it sets up the title and action button
 * for either the last page or an earlier one.
 */
package onboarding2

import app.base.NavigationSource
import app.base.BaseActivity2.Companion.trackScreenView
import app.text.links.toBundle
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.feature.config.domain.OnBoardingRegisterNewUser
import com.melratra.app.feature.onboardingregister.view.OnBoardingRegisterNewUserActivity
import app.text.links.visible
import app.text.links.gone

/**
 * Is itself a function from Int to Unit, so an instance can be passed wherever such a page
 * callback is taken.
 */
class OnBoardingPageSelectedHandler(
    private val activity: OnBoardingRegisterNewUserActivity,
    private val user: OnBoardingRegisterNewUser,
) : (Int) -> Unit {

    override fun invoke(position: Int) = with(activity) {

        // Branches on the pager's currentItem, not on the position argument. Pages 0 and 1 have
        // their own screen names, and every other index, including 2, logs the step4 name.
        when (binding.viewPager.currentItem) {

            0 -> {
                trackScreenView("onboarding-boas-vindas_step1_cv-criou-um-cadastro-gratuito")

            }

            1 -> {
                trackScreenView("onboarding-boas-vindas_step2_preencha-e-mantenha-seu-cv-atualizado")
            }

            else -> {
                trackScreenView("onboarding-boas-vindas_step4_apareca-em-destaque-para-recrutadores")
            }
        }

        // screen is compared by reference. SEARCH and JOB_DETAIL read their own flows, and any
        // other source reads candidateAreaFlow. Only pages 0 to 2 send an event, and a null
        // anywhere in a chain skips the send.
        if (screen === NavigationSource.SEARCH) {
            if (binding.viewPager.currentItem == 0) {

                searchJobFlow?.screens?.searchJobEvent?.elements?.modalOnboard1?.let {
                    val bundle = it.toBundle()
                    AnalyticsManager.trackNewGA4Events(bundle)
                }
            } else if (binding.viewPager.currentItem == 1) {
                searchJobFlow?.screens?.searchJobEvent?.elements?.modalOnboard2?.let {
                    val bundle = it.toBundle()
                    AnalyticsManager.trackNewGA4Events(bundle)
                }
            } else if (binding.viewPager.currentItem == 2) {
                searchJobFlow?.screens?.searchJobEvent?.elements?.modalOnboard3?.let {
                    val bundle = it.toBundle()
                    AnalyticsManager.trackNewGA4Events(bundle)
                }
            }
        } else if (screen === NavigationSource.JOB_DETAIL) {
            if (binding.viewPager.currentItem == 0) {
                jobDetailFlow?.screensJobDetail?.jobDetail?.elements?.modalOnboard1?.let {
                    val bundle = it.toBundle()
                    AnalyticsManager.trackNewGA4Events(bundle)
                }
            } else if (binding.viewPager.currentItem == 1) {
                jobDetailFlow?.screensJobDetail?.jobDetail?.elements?.modalOnboard2?.let {
                    val bundle = it.toBundle()
                    AnalyticsManager.trackNewGA4Events(bundle)
                }
            } else if (binding.viewPager.currentItem == 2) {
                jobDetailFlow?.screensJobDetail?.jobDetail?.elements?.modalOnboard3?.let {
                    val bundle = it.toBundle()
                    AnalyticsManager.trackNewGA4Events(bundle)
                }
            }
        } else {
            if (binding.viewPager.currentItem == 0) {
                candidateAreaFlow?.screensCandidateArea?.candidateAreaEvents?.elements?.modalOnBoard1?.let {
                    val bundle = it.toBundle()
                    AnalyticsManager.trackNewGA4Events(bundle)
                }
            } else if (binding.viewPager.currentItem == 1) {
                candidateAreaFlow?.screensCandidateArea?.candidateAreaEvents?.elements?.modalOnBoard2?.let {
                    val bundle = it.toBundle()
                    AnalyticsManager.trackNewGA4Events(bundle)
                }
            } else if (binding.viewPager.currentItem == 2) {
                candidateAreaFlow?.screensCandidateArea?.candidateAreaEvents?.elements?.modalOnBoard3?.let {
                    val bundle = it.toBundle()
                    AnalyticsManager.trackNewGA4Events(bundle)
                }
            }
        }


        // The last page is the one where currentItem equals count minus one, so with 4 pages that
        // is index 3. With no adapter the result is false.
        val isLastPage = binding.viewPager.let { pager ->
            pager.adapter?.let { adapter ->
                pager.currentItem == adapter.count - 1
            } ?: false
        }

        // The click listener is replaced on every selection so that it matches the current page.
        // On the last page it finishes the activity. On any other page it moves the pager forward
        // by one, which selects the next page and runs this handler again.
        if (isLastPage) {

            // The qualifier picks the handler's user rather than any member of the activity
            // receiver.
            binding.actionButton.text = this@OnBoardingPageSelectedHandler.user.buttonPurchaseLabel

            binding.titleText.visible()

            binding.actionButton.setOnClickListener {
                finish()
            }

        } else {

            binding.titleText.gone()

            binding.actionButton.text = this@OnBoardingPageSelectedHandler.user.buttonNextLabel

            binding.actionButton.setOnClickListener {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
        }
    }
}
