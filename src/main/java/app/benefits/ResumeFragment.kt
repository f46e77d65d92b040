/*
 * Shows the activity resume card from a HiringProcess in the fragment arguments, or a retry view
 * when there is none. onCreateView inflates the binding, and onViewCreated then fills it: header
 * texts, then the first resumeMetrics item and the first applyMetrics item.
 * HomeMenuViewModel.hasAccess decides for each section whether an action button or a link-style
 * entry is shown and wired. On success, state becomes COMPLETED and listener is told; the
 * candidate-area flow is read from persistence in both cases.
 */
package app.benefits

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseFragment
import app.base.DispatchingClickListener
import app.base.ModalClickHandler
import app.bff.HiringProcess
import app.bff.HiringProcessItem
import app.callback2.Callback
import app.databinding.FragmentActivityResumeBinding
import app.home.menu.HomeMenuViewModel
import app.di.ServiceLocator
import app.home.menu.ErrorReporterProvider
import app.persistence.PersistenceLayer
import app.text.links.gone
import app.text.links.setUnderline
import app.text.links.visible
import app.ui.clicks.ScreenClicks2
import app.ui.clicks.ScreenClickDispatcher
import app.ui.clicks.ScreenClickRouter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.analytics.domain.CandidateAreaFlow
import com.melratra.app.feature.config.domain.FeatureFlags
import crm.CrmDialogViewModel
import org.koin.android.ext.android.inject

class ResumeFragment : BaseFragment<Any>() {

    lateinit var binding: FragmentActivityResumeBinding
    var listener: Callback? = null
    var candidateAreaFlow: CandidateAreaFlow? = null
    /**
     * Starts IDLE and is set to COMPLETED only when onViewCreated finds a HiringProcess; nothing
     * here resets it.
     */
    var state = LoadState.IDLE
    /**
     * Resolved from ServiceLocator when the fragment object is constructed, before any view
     * exists.
     */
    private val persistenceLayer: PersistenceLayer = ServiceLocator.get(PersistenceLayer::class.java)
    /**
     * Lazy, so the locator is queried only on the first access through either name.
     */
    val eventsRepository: EventsRepository by lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }
    /** The same repository, under the name the card's click listeners use. */
    val eventRepository: EventsRepository get() = eventsRepository
    private val analyticsTracker: CrmDialogViewModel by inject()
    /**
     * Read once on first access and then cached for the life of the fragment.
     */
    val featureFlags: Boolean by lazy {
        ServiceLocator.get(FeatureFlags::class.java).isLpCheckoutEnable
    }

    /**
     * The CRM event is sent first, so it is recorded even when no context is attached and nothing
     * opens.
     */
    fun openCheckoutPage(str: String) {
        analyticsTracker.sendCrmEvent("app-generic-events", str)
        // Lazy, so ErrorReporterProvider is invoked only if starting the activity throws.
        val errorReporter = lazy(ErrorReporterProvider)
        this.context?.let { context ->
            try {
                // Opens the checkout landing-page URL with an ACTION_VIEW intent; any exception,
                // such as no app to handle it, goes to the error reporter instead of escaping.
                context.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(context.getString(R.string.site_landing_page_checkout))
                    )
                )
            } catch (e: Exception) {
                errorReporter.value.report(e)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_activity_resume
    }

    override fun createViewModel(): Any {
        return HomeMenuViewModel()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Inflated without attaching to the container; binding must be set here because
        // onViewCreated reads it.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_activity_resume, viewGroup, false, null)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // requireArguments throws if the fragment has no arguments; a missing hiringProcess key
        // gives null and the retry view.
        val hiringProcess = requireArguments().getParcelable<HiringProcess>("hiringProcess")
        if (hiringProcess != null) {
            val resumeBinding = binding
            resumeBinding.activityResumeMainLayout.visible()
            resumeBinding.reLoading.gone()
            resumeBinding.tryAgainConent.gone()

            resumeBinding.actionThirdText.text = hiringProcess.title
            resumeBinding.actionSecondText.text = hiringProcess.subtitle

            // Null items never match. If items is null or has no match, hiringProcessItem is null
            // and the resume texts keep their layout defaults.
            val list =
                hiringProcess.items?.filter {
                    it?.slug == "resumeMetrics"
                } as ArrayList<HiringProcessItem?>?
            val linkResume = resumeBinding.linkResume
            val btnActionResume = resumeBinding.btnActionResume
            val hiringProcessItem = list?.getOrNull(0)
            if (hiringProcessItem != null) {
                resumeBinding.footerSixthText.text = hiringProcessItem.title
                resumeBinding.secondDescription.text =
                    hiringProcessItem.description
                resumeBinding.footerFourthText.text =
                    hiringProcessItem.expanded?.textSummary
                linkResume.setUnderline()
                linkResume.text = hiringProcessItem.expanded?.textSummaryLink
                resumeBinding.footerSecondText.text =
                    hiringProcessItem.expanded?.textDetails
                resumeBinding.firstStatusText.text =
                    hiringProcessItem.expanded?.textDetailsFooter
                resumeBinding.headerTextView.text =
                    hiringProcessItem.expanded?.textBottom
                btnActionResume.text = hiringProcessItem.expanded?.ctaButton

                // The secondary icon gets a ResumeClickListener with index 0 only when a
                // resumeMetrics item exists.
                resumeBinding.secondaryIcon.setOnClickListener(
                    ResumeClickListener(resumeBinding, this, hiringProcessItem, 0)
                )

            }
            // A null presenter and a false hasAccess both count as no access: the lock and button
            // are hidden, the arrow and link are shown, and the detail layout dispatches with code
            // 1.
            if ((presenter as HomeMenuViewModel?)?.hasAccess() != true) {
                resumeBinding.imgCvVisualizationLock.gone()
                resumeBinding.imgCvVisualizationArrow.visible()
                btnActionResume.gone()
                linkResume.visible()
                resumeBinding.detailLayout.setOnClickListener(
                    DispatchingClickListener(1, this, hiringProcess)
                )
            } else {
                btnActionResume.setOnClickListener(
                    ResultsClickListener(this, 1)
                )
            }

            val list2 =
                hiringProcess.items?.filter {
                    it?.slug == "applyMetrics"
                } as ArrayList<HiringProcessItem?>?
            val thirdDescription = resumeBinding.thirdDescription
            val btnActionApply = resumeBinding.btnActionApply
            val hiringProcessItem2 = list2?.getOrNull(0)
            if (hiringProcessItem2 != null) {
                resumeBinding.footerFifthText.text = hiringProcessItem2.title
                resumeBinding.firstDescription.text = hiringProcessItem2.description
                resumeBinding.footerThirdText.text =
                    hiringProcessItem2.expanded?.textSummary
                val fourthDescription = resumeBinding.fourthDescription
                fourthDescription.setUnderline()
                fourthDescription.text = hiringProcessItem2.expanded?.textSummaryLink
                resumeBinding.footerFirstText.text =
                    hiringProcessItem2.expanded?.textDetails
                btnActionApply.text = hiringProcessItem2.expanded?.ctaButton
                thirdDescription.text = hiringProcessItem2.expanded?.textDetailsFooter
                // The primary icon gets a ModalClickHandler with index 1 only when an applyMetrics
                // item exists.
                resumeBinding.primaryIcon.setOnClickListener(
                    ModalClickHandler(
                        resumeBinding,
                        this,
                        hiringProcessItem2,
                        1
                    )
                )
            }
            // hasAccess is called a second time, so each section follows what it returns at its
            // own call.
            val presenter2 = presenter as HomeMenuViewModel?
            if (presenter2?.hasAccess() != true) {
                resumeBinding.imgCvSentLock.gone()
                btnActionApply.gone()
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the footer becomes 14dp and is the
                // click target routed with code 2.
                thirdDescription.setTextSize(
                    1,
                    14.0f
                )
                thirdDescription.setOnClickListener(ScreenClickRouter(2, this))
            } else {
                btnActionApply.setOnClickListener(ScreenClickDispatcher(3, this))
            }
            // The info layout is wired with code 2 whatever the access result.
            resumeBinding.infoLayout.setOnClickListener(
                ScreenClicks2(2, this)
            )
            // state is set before notifying, so a listener that reads it in onActivityResumeLoaded
            // sees COMPLETED.
            state = LoadState.COMPLETED
            listener?.onActivityResumeLoaded()
        }
        // Runs only when the arguments hold no HiringProcess: it hides the main layout and shows
        // the retry content, whose first text uses ResultsClickListener kind 0.
        if ((hiringProcess == null)) {
            binding.activityResumeMainLayout.gone()
            binding.reLoading.visible()
            binding.tryAgainConent.visible()
            binding.actionFirstText.setOnClickListener(ResultsClickListener(this, 0))
        }
        // Read on every onViewCreated in both branches; the cast throws ClassCastException if a
        // non-null value of another type is stored under that key.
        candidateAreaFlow = persistenceLayer.get("candidate_area_events") as CandidateAreaFlow?
    }

    override fun getScreenName(): String {
        return "ActivityResumeFragment"
    }
}
