/*
 * Routes a click to one of eleven handlers chosen by caseIndex, so a single listener class serves
 * snackbars, adapters, a fragment, a dialog, a view holder and a card. Each branch casts owner and
 * payload to the pair of types that case expects and then calls into owner, usually forwarding
 * payload to a nullable listener or adapter. Both values are fixed when the listener is
 * constructed, and the clicked view is not read. If the pair does not match the index, the cast
 * throws ClassCastException when the click happens, not when the listener is built.
 */
package app.base

import android.content.Intent
import android.net.Uri
import android.view.View
import app.chat.view.RecruiterMessageViewHolder
import app.competitiveness.ClickableItem
import app.competitiveness.CompetitivenessBinder
import app.competitiveness2.JobDetailFragment
import app.databinding.JobDetailBinding
import app.di.ErrorReporterInitializer
import app.base.BaseActivity.SnackbarHandler
import app.dialogs.Top20HighlightDialog
import app.jobs.adapters.JobSearchAdapter
import app.jobs.adapters.SalaryRangeAdapter
import app.location.picker.CityStateAdapter
import plans.PlansDialogFragment
import app.text.links.AnalyticsBundleMapper
import app.text.links.gone
import app.ui.list.HomeDrawerAdapter
import app.ui.list.SettingsOption
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.feature.config.domain.SalaryRange
import com.melratra.app.feature.job.domain.JobAdDetail
import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.messages.domain.MessageInterface
import com.melratra.app.feature.user.domain.CourseComps
import com.melratra.app.feature.user.ui.MelratraCourseCompsCard
import com.google.android.material.snackbar.Snackbar

/**
 * Shared click listener; [caseIndex] selects which handler [owner] runs with [payload].
 */
class CaseClickListener(
    val caseIndex: Int,
    val owner: Any,
    val payload: Any?
) : View.OnClickListener {
    /**
     * The result depends only on caseIndex, owner and payload. The `as` casts in each branch also
     * smart-cast both values for the remaining lines of that branch.
     */
    override fun onClick(it: View) {
        when (caseIndex) {
            // Cases 0 and 1 both forward a Snackbar, but to different methods:
            // SnackbarAction.onAction and SnackbarHandler.onSnackbarAction.
            0 -> {
                owner as BaseActivity.SnackbarAction
                payload as Snackbar
                owner.onAction(payload)
            }
            1 -> {
                owner as SnackbarHandler
                payload as Snackbar
                owner.onSnackbarAction(payload)
            }
            2 -> {
                owner as HomeDrawerAdapter
                payload as SettingsOption
                // listener is nullable, so when no listener is set the click does nothing.
                owner.listener?.onItemClick(payload)
            }
            3 -> {
                owner as CompetitivenessBinder
                payload as ClickableItem
                owner.trackCompatibilityClick(payload)
            }
            4 -> {
                owner as JobDetailFragment
                // The cast is to a nullable type, so a null payload passes it and the branch then
                // skips sendApplyEvents.
                payload as JobAdDetail?
                if (payload != null) {
                    owner.sendApplyEvents(payload, false, false)
                }
            }
            5 -> {
                owner as JobSearchAdapter
                payload as JobDetailBinding
                with(owner) {
                    // Three steps run in order: the close event is tracked, the banner root is
                    // hidden, and false is stored under SHOW_SEARCH_BANNER_CONTENT.
                    LazyEventsRepository().trackEvents("ct_Btn_Close_Banner_Suspensao_Search", "banner-busca-suspensao-plano", "clique:fechar", null)
                    payload.root.gone()
                    storageLazy.save(false, "SHOW_SEARCH_BANNER_CONTENT")
                }
            }
            6 -> {
                owner as SalaryRangeAdapter
                payload as SalaryRange
                owner.listener?.onSalaryRangeSelected(payload)
            }
            7 -> {
                owner as Top20HighlightDialog
                // The payload only decides which flow's GA4 element is sent. The two trackEvent
                // calls above run for every source.
                payload as NavigationSource

                with(owner) {
                    trackEvent(
                        "modal-top20-pule-na-frente",
                        "botao:oba-me-interessei"
                    )
                    eventsRepository.trackEvents("Modal_Top_Vinte_PosApply_Interessei")

                    // Each source reads a nullable chain from its own flow, and nothing extra is
                    // tracked if any link is null. Sources not listed take the empty else branch.
                    when (payload) {
                        NavigationSource.JOB_DETAIL -> {
                            this.jobDetailFlow?.screensJobDetail?.jobDetail?.elements?.modalPosTopVinteP2Btn?.let {
                                AnalyticsManager.trackNewGA4Events(
                                    AnalyticsBundleMapper.toBundle(it)
                                )
                            }
                        }
                        NavigationSource.SEARCH -> {
                            this.searchJobFlow?.screens?.searchJobEvent?.elements?.modalPosTop20P2Button?.let {
                                AnalyticsManager.trackNewGA4Events(
                                    AnalyticsBundleMapper.toBundle(it)
                                )
                            }
                        }
                        NavigationSource.SUGGESTION -> {
                            this.jobSuggestionFlow?.screensJobSuggestion?.jobSuggestion?.elements?.modalPosTopVinteP2Btn?.let {
                                AnalyticsManager.trackNewGA4Events(
                                    AnalyticsBundleMapper.toBundle(it)
                                )
                            }
                        }
                        else -> {}
                    }

                    // The dialog is dismissed before either navigation path below runs, so it
                    // closes whichever path is taken.
                    dismiss()

                    // The flag picks one of two paths: open the checkout landing page with a VIEW
                    // intent, or show PlansDialogFragment in the base activity.
                    if (lpCheckoutEnabled) {
                        rankingService.sendCrmEvent("app-generic-events", "standout")
                        // The reporter is lazy and its value is read only inside the catch block,
                        // so it is created only when launching the page throws.
                        val errorReporter = lazy(ErrorReporterInitializer)
                        try {
                            // If context is null, both calls are skipped and nothing opens. A
                            // startActivity failure, such as no app handling the URI, is caught
                            // and reported.
                            val checkoutString = context?.getString(R.string.site_landing_page_checkout)
                            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(checkoutString)))
                        } catch (e: Exception) {
                            errorReporter.value.report(e)
                        }
                    } else {
                        // If getBaseActivity returns null, no plans dialog is shown.
                        getBaseActivity()?.showDialogFragment(PlansDialogFragment(), null)
                    }
                }
            }
            8 -> {
                owner as CityStateAdapter
                payload as Location
                owner.listener?.onLocationSelected(payload)
            }
            9 -> {
                owner as RecruiterMessageViewHolder
                payload as MessageInterface
                // The adapter position is read at click time, not bind time, so it reflects the
                // item's position when tapped.
                owner.callback(owner.bindingAdapterPosition, payload, "video_testecerto")
            }
            else -> {
                // Every caseIndex other than 0 through 9, including negative values, ends here.
                owner as MelratraCourseCompsCard
                payload as CourseComps
                owner.adapter?.onCourseCompsSelected(payload)
            }
        }
    }
}
