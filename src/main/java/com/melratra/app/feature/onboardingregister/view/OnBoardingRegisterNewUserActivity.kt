/*
 * Runs a registration onboarding carousel whose pages, button labels and page-change handling all
 * come from an OnBoardingRegisterNewUser config passed in the launching intent. onCreate binds the
 * layout and calls init, which builds one CarouselItemFragment per step into the ViewPager, reads
 * the source screen, updates the stored user and wires the buttons. After init, onCreate loads
 * three analytics flow objects from the key-value store. trackOnBoardingNextStep uses the source
 * screen and the current page to pick a GA4 event from one of those flows. finishRegistration
 * tracks a finish event and replaces the task with HomeActivity.
 */
package com.melratra.app.feature.onboardingregister.view

import app.network.ScreenActions
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.base.BaseActivity2
import app.base.NavigationSource
import br.com.melratra.app.vagas.empregos.R
import onboarding2.CarouselItemFragment
import onboarding2.OnBoardingPageSelectedHandler
import app.ui.clicks.ScreenClicks
import app.ui.clicks.ClickDispatcher
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.domain.CandidateAreaFlow
import com.melratra.app.analytics.domain.JobDetailFlow
import com.melratra.app.analytics.domain.SearchJobFlow
import com.melratra.app.feature.config.domain.OnBoardingRegisterNewUser
import com.melratra.app.feature.home.view.HomeActivity
import app.connection.ErrorScreenNavigator
import crm.CrmDialogViewModel
import app.databinding.OnboardingCarouselBinding2
import app.di.ServiceLocator
import app.connection.error.ErrorDispatcher
import java.net.SocketTimeoutException
import java.util.Date
import listeners.PageChangeListener
import app.onboarding2.OnboardingPagerAdapter
import org.koin.android.ext.android.getKoin
import onboarding.OnBoardingRegisterPresenter
import app.profile.model.UserSession
import app.storage.KeyValueStore
import app.text.links.toBundle

class OnBoardingRegisterNewUserActivity : BaseActivity2<OnBoardingRegisterPresenter>() {
    /**
     * Resolved on first `.value` access in onCreate and then kept; it is the store the three
     * analytics flows are read from.
     */
    private val eventStorage =
        lazy { ServiceLocator.get(KeyValueStore::class.java) }
    /**
     * Fetched from Koin on first access with no synchronization, so that first access has to
     * happen on a single thread.
     */
    private val appDependency: CrmDialogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<CrmDialogViewModel>()
    }
    /**
     * Assigned only when the ONBOARDING extra yields a config; if it doesn't, reading this
     * property throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: OnboardingPagerAdapter
    lateinit var binding: OnboardingCarouselBinding2
    /**
     * Set from the "screen" extra in init. trackOnBoardingNextStep branches on it, and null or any
     * source other than SEARCH or JOB_DETAIL takes the candidate-area branch.
     */
    var screen: NavigationSource? = null

    /**
     * These three flows are filled in onCreate after init and are null when the store has nothing
     * under their keys. Tracking then sends nothing.
     */
    var searchJobFlow: SearchJobFlow? = null
    var jobDetailFlow: JobDetailFlow? = null
    var candidateAreaFlow: CandidateAreaFlow? = null

    override fun getLayoutId(): Int = R.layout.activity_on_boarding_register_new_user

    override fun createPresenter(): OnBoardingRegisterPresenter {
        return OnBoardingRegisterPresenter()
    }



    /**
     * The finish event is tracked with the presenter's properties before navigating. NEW_TASK plus
     * CLEAR_TASK empties the back stack, so Back from HomeActivity cannot return here.
     */
    fun finishRegistration(wantHighlight: Boolean) {
        presenter.eventsRepository.trackEvents(
                "ct_Register_Finished_Start",
                null,
                null,
                presenter.trackingProperties())

        val bundle = Bundle()
        bundle.putBoolean("SKIP_WHATSNEW", true)
        bundle.putBoolean("WANT_HIGHLIGHT", wantHighlight)
        startActivityWithFlags(
                HomeActivity::class.java,
                true,
                bundle,
                Intent.FLAG_ACTIVITY_NEW_TASK,
                Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    private fun init() {
        var item: Parcelable
        val list = ArrayList<Fragment>()

        // A missing key gives null, and casting null to the non-null type throws, as does a wrong
        // type. The catch turns both into null, and then no carousel, adapter or listener is set
        // up.
        val onBoardingRegisterNewUser = intent?.extras?.let {
            try {
                it.getParcelable<Parcelable>("ONBOARDING") as OnBoardingRegisterNewUser
            } catch (e: Exception) {
                null
            }
        }

        onBoardingRegisterNewUser?.let { onBoardingRegisterNewUser ->
            binding.actionButton.text = onBoardingRegisterNewUser.buttonNextLabel
            binding.titleText.let {
                // OR-ing into the existing flags keeps whatever paint flags were already set and
                // adds underline and fake bold.
                it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG or Paint.FAKE_BOLD_TEXT_FLAG
                it.text = onBoardingRegisterNewUser.buttonCancelLabel
            }

            // Pages follow the order of steps, and each fragment gets its step under "ITEM_KEY".
            // For example, three steps produce pages 0, 1 and 2, which matches the indexes
            // trackOnBoardingNextStep checks.
            onBoardingRegisterNewUser.steps.forEach {
                item = it

                val fragment = CarouselItemFragment()
                val bundle = Bundle()
                bundle.putParcelable("ITEM_KEY", item)
                fragment.arguments = bundle

                list.add(fragment)

            }

            adapter =
                OnboardingPagerAdapter(
                    supportFragmentManager,
                    list
                )
            binding.viewPager.adapter = adapter
            adapter.notifyDataSetChanged()

            // Page changes are delegated to a handler that holds both this activity and the
            // config.
            binding.viewPager.addOnPageChangeListener(
                PageChangeListener(
                    OnBoardingPageSelectedHandler(
                        this,
                        onBoardingRegisterNewUser
                    )
                )
            )

            // The first drawable marks the selected page's dot and the second marks the other
            // dots.
            binding.indicator.attachPager(
                binding.viewPager,
                R.drawable.indicator_dot_filled_blue,
                R.drawable.indicator_dot_empty_blue
            )
        }

        // The block returns Unit whenever extras exist and the read does not throw. A missing or
        // non-NavigationSource "screen" value becomes null through `as?` without throwing, so
        // userScreen is null only when there are no extras or the read throws.
        val userScreen = intent?.extras?.let {
            try {
                screen = it.getSerializable("screen") as? NavigationSource
                Unit
            } catch (e: Exception) {
                null
            }
        }

        if (userScreen == null)
            showGenericError()

        // The user stays null-safe here. If getUser returns null, setCanLogin is skipped and
        // saveUser receives null.
        val userSession = ServiceLocator.get(UserSession::class.java)
        val user = userSession.getUser()
        user?.setCanLogin(true)
        userSession.saveUser(user)
        val keyValueStore = ServiceLocator.get(KeyValueStore::class.java)
        // Stores the current time under the consent-date key.
        keyValueStore.put(Date(), "LAST_POLICIES_CONSENT_DATE")
        presenter.execute(ScreenActions(18, presenter))

        binding.actionButton.setOnClickListener(ClickDispatcher(20, this))
        binding.titleText.setOnClickListener(ScreenClicks(16, this))

    }

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }

    /**
     * The error is routed as if a socket timeout had happened, using a new exception and an
     * ErrorScreenNavigator.
     */
    override fun showGenericError() {
        ErrorDispatcher.ErrorRouter.handle(
            SocketTimeoutException(),
            ErrorScreenNavigator(),
            null
        )
    }

    /**
     * After the default back handling, this always goes home without a highlight.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishRegistration(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar(true)
        setStatusBarColor(R.color.new_ui_blue_dark, true)
        // The binding has to be assigned before init, because init reads its views.
        binding = (getBinding() as OnboardingCarouselBinding2)

        init()

        // These are loaded only after init, so any tracking that runs during init finds all three
        // flows null.
        candidateAreaFlow = eventStorage.value.get("candidate_area_events") as CandidateAreaFlow?

        searchJobFlow = (eventStorage.value.get("SEARCH_EVENTS") as SearchJobFlow?)

        jobDetailFlow = eventStorage.value.get("job_details_events") as JobDetailFlow?
    }

    /**
     * The flow is chosen by screen and the element by pager.currentItem. Only pages 0 to 2 send an
     * event, and a missing flow, nested object or element sends nothing. For example, with screen
     * SEARCH and currentItem 1, the modalOnboard2NextStepButton bundle goes to
     * AnalyticsManager.trackNewGA4Events.
     */
    fun trackOnBoardingNextStep(pager: ViewPager) {

        //TRACKS DE RASTREAMENTO DE CLICKS EM NEXT DO ONBOARDING.
        if (screen == NavigationSource.SEARCH) {
            if (pager.currentItem == 0) {
                searchJobFlow?.screens?.searchJobEvent?.elements?.let {
                    it.modalOnboard1NextStepButton?.let { clickButton ->
                        clickButton.toBundle()
                            .run(AnalyticsManager::trackNewGA4Events)
                    }
                }
            } else if (pager.currentItem == 1) {
                searchJobFlow?.screens?.searchJobEvent?.elements?.let {
                    it.modalOnboard2NextStepButton?.let { clickButton ->
                        clickButton.toBundle()
                            .run(AnalyticsManager::trackNewGA4Events)
                    }
                }
            } else if (pager.currentItem == 2) {
                searchJobFlow?.screens?.searchJobEvent?.elements?.let {
                    it.modalOnboard3P2Button?.let { clickButton ->
                        clickButton.toBundle()
                            .run(AnalyticsManager::trackNewGA4Events)
                    }
                }
            }
        } else if (screen == NavigationSource.JOB_DETAIL) {
            if (pager.currentItem == 0) {
                jobDetailFlow?.screensJobDetail?.jobDetail?.elements?.let {
                    it.modalOnboard1NextStepButton?.let { clickButton ->
                        clickButton.toBundle()
                            .run(AnalyticsManager::trackNewGA4Events)
                    }
                }
            } else if (pager.currentItem == 1) {
                jobDetailFlow?.screensJobDetail?.jobDetail?.elements?.let {
                    it.modalOnboard2NextStepButton?.let { clickButton ->
                        clickButton.toBundle()
                            .run(AnalyticsManager::trackNewGA4Events)
                    }
                }
            } else if (pager.currentItem == 2) {
                jobDetailFlow?.screensJobDetail?.jobDetail?.elements?.let {
                    it.modalOnboard3P2Button?.let { clickButton ->
                        clickButton.toBundle()
                            .run(AnalyticsManager::trackNewGA4Events)
                    }
                }
            }
        } else {
            // This branch handles a null screen and every source other than SEARCH and JOB_DETAIL,
            // and it uses candidate-area elements, whose names differ from those of the other two
            // flows.
            if (pager.currentItem == 0) {
                candidateAreaFlow?.screensCandidateArea?.candidateAreaEvents?.elements?.let {
                    it.modalOnBoard1NextStep?.let { clickButton ->
                        clickButton.toBundle()
                            .run(AnalyticsManager::trackNewGA4Events)
                    }
                }
            } else if (pager.currentItem == 1) {
                candidateAreaFlow?.screensCandidateArea?.candidateAreaEvents?.elements?.let {
                    it.modalOnBoard2NextStep?.let { clickButton ->
                        clickButton.toBundle()
                            .run(AnalyticsManager::trackNewGA4Events)
                    }
                }
            } else if (pager.currentItem == 2) {
                candidateAreaFlow?.screensCandidateArea?.candidateAreaEvents?.elements?.let {
                    it.modalOnBoard3P2Button?.let { clickButton ->
                        clickButton.toBundle()
                            .run(AnalyticsManager::trackNewGA4Events)
                    }
                }
            }
        }
    }
}
