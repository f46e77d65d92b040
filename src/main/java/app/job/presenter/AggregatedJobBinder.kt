/*
 * An Rx Action that pushes a job ad detail into the JobDetailPresenter's current view, with the
 * action code choosing the work. Code 0 hands the detail to updateJobDetail. Any other code
 * rebinds the aggregated-job parts of the screen: it styles the link in the info text, wires the
 * bookmark and badge clicks, and, for an ad eligible for TalteVo, starts the highlight and
 * ZentaLix requests through the presenter. Both paths read owner.view when run and do nothing when
 * it is null.
 */
package app.job.presenter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.api.observable.ViewActionCallback
import com.melratra.app.feature.config.domain.FeatureFlags
import com.melratra.app.feature.job.domain.JobAdDetail
import app.home.menu.ConsumerAdapter
import app.callbacks.ScopedHandler
import app.consumers.ResultConsumer
import app.rx.ErrorConsumer
import app.ui.clicks.ViewClickDispatcher
import app.ui.span.LinkClickSpan
import app.competitiveness2.TalteVoClickListener
import app.taltevo.TalteVoHighlightRepository
import app.taltevo.checkout.ZentaLixRepository
import app.base.CaseClickListener
import app.di.ServiceLocator

/**
 * jobAdDetail may be null. action is compared only against 0, so any other value, negative ones
 * included, takes the rebinding branch.
 */
class AggregatedJobBinder(val owner: JobDetailPresenter, val jobAdDetail: JobAdDetail?, val action: Int) :
    io.reactivex.functions.Action {
    override fun run() {
        when (action) {
            0 -> {
                val view = owner.view

                view?.updateJobDetail(jobAdDetail)
            }
            else -> {
                val view = owner.view
                if (view != null) {
                    view.binding.selectionWarningBalloon.visibility = View.VISIBLE
                    view.binding.talteVoBadge.visibility = View.GONE
                    view.binding.progressBar.a()
                    view.binding.talteVoBadge.visibility = View.VISIBLE
                    view.binding.progressBar.a()

                    // Only an ad flagged as aggregate gets the aggregate badge, the bold title and
                    // the bookmark button, and the TalteVo badge is hidden again. A null detail or
                    // a null ad counts as not aggregate and leaves the earlier visibility settings
                    // in place.
                    if (jobAdDetail?.ad?.isAggregateJob == true) {
                        view.binding.aggregateBadge.visibility = View.VISIBLE
                        view.binding.titleView.setTypeface(null, Typeface.BOLD)
                        view.binding.bookmarkButton.visibility = View.VISIBLE
                        view.binding.talteVoBadge.visibility = View.GONE
                    }

                    val colorPrimary: Int =
                        androidx.core.content.res.ResourcesCompat.getColor(view.resources, R.color.blue_800, null)
                    val initSpan: String = view.getString(R.string.text_info_detail_aggregated_job)

                    val initSpan2: String? = view.getString(R.string.text_saiba_mais)
                    val learnMoreCallback = ViewActionCallback(15, view)
                    val spannable1 = SpannableString(initSpan)
                    // the "learn more" part of the text becomes the clickable link
                    val start1: Int = initSpan.indexOf(initSpan2 ?: "")

                    // The end is the start plus the link text's length, so the range is half-open:
                    // a 10-character link found at index 42 gives start 42 and end 52, covering
                    // indices 42 to 51.
                    val end1 = (initSpan2?.length ?: 0) + start1

                    // All four spans share one range, so the link is clickable, underlined, bold
                    // and coloured together. EXCLUSIVE_EXCLUSIVE keeps text inserted at either
                    // edge outside the spans.
                    spannable1.setSpan(LinkClickSpan(learnMoreCallback), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable1.setSpan(UnderlineSpan(), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable1.setSpan(StyleSpan(Typeface.BOLD), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable1.setSpan(ForegroundColorSpan(colorPrimary), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    view.binding.aggregatedInfoText.text = spannable1
                    // A TextView passes taps to clickable spans only when it has a movement method
                    // like this one. Without it, the link would be drawn but would not respond.
                    view.binding.aggregatedInfoText.movementMethod = LinkMovementMethod.getInstance()

                    // Both listeners capture the jobAdDetail given to this action, which may be
                    // null, rather than the view's selectedJobAdDetail.
                    view.binding.bookmarkButton.setOnClickListener(ViewClickDispatcher(3, view, jobAdDetail))

                    view.binding.talteVoBadge.setOnClickListener(CaseClickListener(4, view, jobAdDetail))

                    // Eligibility is judged on the view's selectedJobAdDetail, not on the
                    // jobAdDetail passed in. When its ad is null, the TalteVo container keeps
                    // whatever visibility it already had.
                    if (view.selectedJobAdDetail.ad != null) {
                        // The container is shown only when three things hold: the feature flag is
                        // on, the detail has TalteVo, and the ad is not aggregate. Failing any one
                        // of them hides it.
                        if (ServiceLocator.get(FeatureFlags::class.java).isTalteVoEnable()
                            && view.selectedJobAdDetail.hasTalteVo()
                            && !view.selectedJobAdDetail.ad!!.isAggregateJob
                        ) {
                            val highlightPresenter = view.owner
                            val highlightDetail =
                                ServiceLocator.get(TalteVoHighlightRepository::class.java).getHighlightDetail()
                            val highlightHandler = TalteVoHighlightHandler(highlightPresenter)
                            val highlightConsumer = ConsumerAdapter(7, highlightHandler)
                            val highlightErrorHandler = TalteVoHighlightErrorHandler(highlightPresenter)
                            highlightPresenter.subscribe(
                                highlightDetail,
                                highlightConsumer,
                                ErrorConsumer(10, highlightErrorHandler)
                            )

                            val trackingPresenter = view.owner
                            trackingPresenter.eventsRepository.trackViewGA("detalhe-da-vaga_super-apply")

                            val zentaLixPresenter = view.owner
                            // JobDetailViewTask with code 4 is posted before the availability
                            // request is built and observed.
                            zentaLixPresenter.post(JobDetailViewTask(zentaLixPresenter, 4))
                            val zentaLix =
                                ServiceLocator.get(ZentaLixRepository::class.java).getZentaLixAvailable()
                            val availableHandler = ZentaLixAvailableHandler(zentaLixPresenter)
                            val availableConsumer = ResultConsumer(6, availableHandler)
                            val zentaLixErrorHandler = ZentaLixErrorHandler(zentaLixPresenter)
                            zentaLixPresenter.observe(
                                zentaLix,
                                availableConsumer,
                                ScopedHandler(8, zentaLixErrorHandler)
                            )

                            view.binding.talteVoContainer.visibility = View.VISIBLE
                            view.binding.talteVoButton.setOnClickListener(
                                TalteVoClickListener(
                                    view,
                                    1
                                )
                            )
                        } else {
                            view.binding.talteVoContainer.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
