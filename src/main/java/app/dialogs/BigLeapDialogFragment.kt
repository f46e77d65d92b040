/*
 * Shows a modal with the user's paying and non-paying ranking positions, sends page-view analytics
 * for the screen it was opened from, and offers the company package. The arguments
 * "cv-ranking-position" (a Position) and "screen" (a NavigationSource) are read in onViewCreated.
 * "screen" must be set, but without a position no buttons get listeners. Per-source flow objects
 * come from the key-value store. A feature flag makes the title click either open the checkout
 * landing page or show the in-app plans dialog.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.text.links.toBundle
import app.base.BaseDialogFragment
import app.base.NavigationSource
import androidx.databinding.DataBindingUtil
import app.databinding.HtmlButtonBinding5
import app.di.ServiceLocator
import app.storage.KeyValueStore
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.analytics.domain.JobDetailFlow
import com.melratra.app.analytics.domain.JobSuggestionFlow
import com.melratra.app.analytics.domain.SearchJobFlow
import com.melratra.app.feature.config.domain.FeatureFlags
import com.melratra.app.feature.ranking.domain.Position
import crm.CrmDialogViewModel
import org.koin.android.ext.android.getKoin

class BigLeapDialogFragment : BaseDialogFragment() {

    /**
     * Resolved on first use, so the service locator only needs this repository once analytics are
     * first sent.
     */
    val eventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }
    /**
     * Fetched eagerly when the fragment is constructed, so the service locator must already hold a
     * KeyValueStore by then.
     */
    private val flowStore = ServiceLocator.get(KeyValueStore::class.java)

    /**
     * Resolved from Koin on first access without synchronization; only the title click listener
     * reads it.
     */
    val configService: CrmDialogViewModel by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<CrmDialogViewModel>() }
    /**
     * The flag is read once per fragment instance, so a later flag change only applies to a new
     * fragment.
     */
    val lpCheckoutEnabled by lazy { ServiceLocator.get(FeatureFlags::class.java).isLpCheckoutEnable() }

    /**
     * These three flows are filled in onViewCreated, only for their own source, and stay null when
     * the store has no entry.
     */
    var jobDetailFlow: JobDetailFlow? = null

    var searchFlow: SearchJobFlow? = null

    var jobSuggestionFlow: JobSuggestionFlow? = null

    /**
     * All parameters default to null, so callers name only the ones their event needs.
     */
    fun trackEvent(
        screen: String? = null,
        event: String? = null,
        element: String? = null
    ) {
        eventsRepository.trackEvents(screen, event, element)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the view itself.
        val view = inflater.inflate(R.layout.modal_big_leap, container, false)
        dialog?.window?.run {
            // A transparent window background leaves only the inflated layout visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDialogShown(false)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing position is allowed and only skips the binding block below.
        val position = requireArguments().getParcelable<Position>("cv-ranking-position")
        // Throws if "screen" is absent, because null cannot be cast to the non-null
        // NavigationSource.
        val source = requireArguments().getSerializable("screen") as NavigationSource
        // These three events fire each time the view is created, whatever the source.
        trackEvent(event = "Pageview", element = "modal-big-leap-pule-posicoes")

        trackEvent("modal-big-leap-pule-posicoes", "onview")
        eventsRepository.trackEvents("Modal_BigLeap_PosApply")
        // Each source reads its own store key. A stored value of another type throws
        // ClassCastException, and a missing one yields null, so no GA4 event is sent.
        when (source) {
            NavigationSource.JOB_DETAIL -> {
                jobDetailFlow = flowStore.get("job_details_events") as JobDetailFlow?
                jobDetailFlow?.screensJobDetail?.jobDetail?.elements?.modalPosBigLeap?.run {
                    AnalyticsManager.trackNewGA4Events(toBundle())
                }
            }

            NavigationSource.SEARCH -> {
                searchFlow = flowStore.get("SEARCH_EVENTS") as SearchJobFlow?
                searchFlow?.screens?.searchJobEvent?.elements?.modalPosBigleap?.run {
                    AnalyticsManager.trackNewGA4Events(toBundle())
                }
            }

            NavigationSource.SUGGESTION -> {
                jobSuggestionFlow = flowStore.get("JOB_SUGGESTION_EVENTS") as JobSuggestionFlow?
                jobSuggestionFlow?.screensJobSuggestion?.jobSuggestion?.elements?.modalPosBigLeap?.run {
                    AnalyticsManager.trackNewGA4Events(toBundle())
                }
            }

            else -> Unit
        }

        // Inside this block payingPosition and nonPayingPosition come from the Position receiver.
        position?.run {
            // Throws if the inflated layout is not a data-binding layout for HtmlButtonBinding5.
            val dialogBinding = DataBindingUtil.bind<HtmlButtonBinding5>(view)!!

            with(dialogBinding.altView) {

                // For example, payingPosition 3 shows as "3" in the fourth label and
                // nonPayingPosition 12 as "12" in the third.
                fourthLabel.text = payingPosition.toString()
                fourthLabel.setTypeface(null, Typeface.BOLD)
                val nonPayingPositionText = nonPayingPosition.toString()
                thirdLabel.text = nonPayingPositionText
                thirdLabel.setTypeface(null, Typeface.BOLD)

                firstLabel.setTypeface(null, Typeface.BOLD)
                secondLabel.setTypeface(null, Typeface.BOLD)
            }
            with(dialogBinding) {
                bodyView.setTypeface(null, Typeface.BOLD)
                titleView.setTypeface(null, Typeface.BOLD)

                // With the flag on, the store data, screen name and click event are sent before
                // the landing page opens; with it off, only the CRM event and plans dialog follow.
                titleView.setOnClickListener {
                    if(lpCheckoutEnabled) {
                        // Sends deliveryId "detalhe-da-vaga-pacote-empresa" and itemDeliveryId
                        // "irrelevante|modal-transacao" with a null order.
                        sendStoreDataToAnalytics(
                            order = null,
                            deliveryId = "$DETALHE_VAGA-pacote-empresa",
                            itemDeliveryId = "$IRRELEVANT|$MODAL_TRANSACAO"
                        )
                        analyticsManager.setTrackingPageName("pacote-empresas-lp-checkout-modal-big-lead")
                        // The action is
                        // "balcao-de-vendas-melratra.pacote-empresa.detalhe-vaga-lp-checkout",
                        // with label "clique", on the current screen since screen is null.
                        analyticsManager.trackEvent(
                            "$BALCAO_VENDA-$MELRATRA.$PACOTE_EMPRESA.$JOB_DETAILS-lp-checkout",
                            null,
                            CLIQUE
                        )
                        // The page source becomes "detalhe-da-vaga-modal-big-lead".
                        configService.handleAddCrmProductToLpCheckout(source, isFromShrinkWrapBanner = false, pageSource = "$DETALHE_VAGA-modal-big-lead")
                    } else {
                        configService.handleAddCrmProduct(source, isFromShrinkWrapBanner = false)
                    }
                }

                // The three listed sources all send the same confirmation event, other sources
                // send none, and the dialog is dismissed in every case.
                val clickListener = View.OnClickListener {
                    run {
                        when (source) {
                            NavigationSource.JOB_DETAIL -> {
                                eventsRepository.trackEvents("Modal_BigLeap_PosApply_Ok")

                            }

                            NavigationSource.SEARCH -> eventsRepository.trackEvents("Modal_BigLeap_PosApply_Ok")
                            NavigationSource.SUGGESTION -> eventsRepository.trackEvents("Modal_BigLeap_PosApply_Ok")

                            else -> NavigationSource.SEARCH
                        }
                    }
                    this@BigLeapDialogFragment.dismiss()
                }
                // Only the action button gets this listener.
                dialogBinding.actionButton.setOnClickListener(clickListener)
            }
        }
    }

    /** The analytics of the company-package offer. */
    private val analyticsManager by lazy { ServiceLocator.get(AnalyticsManager::class.java) }

    /** Names the screen the following analytics events belong to. */
    private fun AnalyticsManager.setTrackingPageName(pageName: String) = sendScreenViewGA(pageName)

    /** A GA event: [action] with [kind] as its label, on the named [screen] (null: the current one). */
    private fun AnalyticsManager.trackEvent(action: String, screen: String?, kind: String) =
        trackGAEvent(com.melratra.app.analytics.GAEvent.create(action, kind), screen)

    /** The store data of the offered product (the order, when there is one), sent before the checkout. */
    private fun sendStoreDataToAnalytics(order: String?, deliveryId: String, itemDeliveryId: String) =
        eventsRepository.trackEvents(deliveryId, itemDeliveryId, order)

    /** The company package at the checkout landing page: the CRM hears of it, then the page opens. */
    private fun CrmDialogViewModel.handleAddCrmProductToLpCheckout(source: NavigationSource, isFromShrinkWrapBanner: Boolean, pageSource: String) {
        // The CRM event is sent before the context check, so it goes out even when the fragment is
        // detached and no page opens.
        sendCrmEvent("app-generic-events", pageSource)
        val context = context ?: return
        try {
            // If no app can handle the VIEW intent, startActivity throws, and the error is
            // reported instead of crashing.
            context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(context.getString(R.string.site_landing_page_checkout))))
        } catch (e: Exception) {
            ServiceLocator.get(reporting.ErrorReporter::class.java).report(e)
        }
    }

    /** The company package in the app: the CRM hears of it and the plans are offered. */
    private fun CrmDialogViewModel.handleAddCrmProduct(source: NavigationSource, isFromShrinkWrapBanner: Boolean) {
        sendCrmEvent("app-generic-events", "$DETALHE_VAGA-pacote-empresa")
        // When no host activity is available, the plans dialog is not shown.
        hostActivity()?.showDialogFragment(plans.PlansDialogFragment(), null)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0

        // The labels of the company-package offer's events.
        private const val DETALHE_VAGA = "detalhe-da-vaga"
        private const val IRRELEVANT = "irrelevante"
        private const val MODAL_TRANSACAO = "modal-transacao"
        private const val BALCAO_VENDA = "balcao-de-vendas"
        private const val MELRATRA = "melratra"
        private const val PACOTE_EMPRESA = "pacote-empresa"
        /**
         * Distinct from DETALHE_VAGA ("detalhe-da-vaga"), because the two feed different event
         * names.
         */
        private const val JOB_DETAILS = "detalhe-vaga"
        private const val CLIQUE = "clique"
    }
}
