/*
 * One View.OnClickListener shared across screens: the kind number picks the action, and target and
 * payload are cast to the types that action expects. A mismatched pair throws ClassCastException
 * on click. Kinds 0 to 7 cover snackbar actions, the home communication card, competitiveness
 * click tracking, applied-job and similar-company clicks, the big-leap upsell dialog, the profile
 * course editor and the placement of a custom input's popup. Any other kind treats the target as a
 * SearchInput and passes its text to a SearchListener.
 */
package app.base

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import app.bff.Communication
import app.benefits.HomeFragment
import app.competitiveness.ClickableItem
import app.competitiveness.CompetitivenessBinder
import app.dialogs.BigLeapDialogFragment
import app.jobs.adapters.JobAppliesAdapter
import app.jobs.adapters.SimilarJobsAdapter
import app.text.links.AnalyticsBundleMapper
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.feature.job.domain.Applies
import com.melratra.app.feature.job.domain.SimilarJobs
import com.melratra.app.feature.user.view.ProfileFragment
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraInputPopupBehavior
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraPopupWindow
import com.melratra.app.ui.components.melratra.searchInput.SearchInput
import com.google.android.material.snackbar.Snackbar
import app.di.ServiceLocator
import logging.ErrorLogger
import plans.PlansDialogFragment

// Shared click listener; `kind` selects which action runs with the given target and payload
class ClickListener(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as BaseActivity.SnackbarAction).onAction(payload as Snackbar)
            1 -> {
                val communication = target as Communication
                val home = payload as HomeFragment
                // Opens the URL only when there is one, but hides the card in both cases;
                // hostActivity!! throws if there is no host.
                if (!communication.url.isNullOrEmpty()) {
                    home.hostActivity!!.openUrl(communication.url)
                }
                home.hideCommunicationCard()
            }
            2 -> {
                val binder = target as CompetitivenessBinder
                val item = payload as ClickableItem
                binder.trackPositionClick(item)
            }
            3 -> {
                val adapter = target as JobAppliesAdapter
                val applies = payload as Applies
                // onItemClick is called directly, while onCompanyClick below is nullable and
                // skipped when unset.
                adapter.onItemClick.invoke(applies)
            }
            4 -> {
                val adapter = target as SimilarJobsAdapter
                val jobs = payload as SimilarJobs
                adapter.onCompanyClick?.invoke(jobs)
            }
            5 -> {
                val dialog = target as BigLeapDialogFragment
                val screen = payload as CvSubmission
                // These two tracking calls run for every screen; the GA4 event below depends on
                // the screen and is sent only when that screen's button map exists.
                dialog.trackEvent("modal-big-leap-pule-posicoes", "botao:quero-saltar-posicoes")
                dialog.eventsRepository.trackEvents("Modal_BigLeap_PosApply_Saltar")
                when (screen) {
                    CvSubmission.JOB_DETAIL -> {
                        dialog.jobDetailFlow?.screensJobDetail?.jobDetail?.elements?.modalPosBigLeapP2Btn?.let { btnMap ->
                            AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.toBundle(btnMap))
                        }
                    }
                    CvSubmission.SEARCH -> {
                        dialog.searchFlow?.screens?.searchJobEvent?.elements?.modalPosBigleapP2Button?.let { btnSearchMap ->
                            AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.toBundle(btnSearchMap))
                        }
                    }
                    CvSubmission.SUGGESTION -> {
                        dialog.jobSuggestionFlow?.screensJobSuggestion?.jobSuggestion?.elements?.modalPosBigLeapP2Btn?.let { btnSuggestMap ->
                            AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.toBundle(btnSuggestMap))
                        }
                    }
                    else -> {
                    }
                }
                dialog.dismiss()
                // With checkout enabled, sends the CRM event and opens the checkout page;
                // otherwise shows PlansDialogFragment on the host, if there is one.
                if (dialog.lpCheckoutEnabled) {
                    dialog.configService.sendCrmEvent("app-generic-events", "standout")
                    // Lazy, so ErrorLogger is looked up only when starting the activity throws,
                    // for example when no app handles the VIEW intent.
                    val errorLogger = lazy { ServiceLocator.get(ErrorLogger::class.java) }
                    // If the context is null, url is null and no activity is started.
                    val context = dialog.context
                    try {
                        val url = context?.getString(R.string.site_landing_page_checkout)
                        context?.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                    } catch (e: Exception) {
                        errorLogger.value.logException(e)
                    }
                } else {
                    dialog.hostActivity?.showDialogFragment(PlansDialogFragment(), null)
                }
            }
            6 -> {
                val profile = target as ProfileFragment
                val durations = payload as Map<*, *>
                // Passes the map unchanged, with null as the second argument.
                profile.openCourseCompsEditor(durations, null)
            }
            7 -> {
                val window = target as MelratraPopupWindow
                val behavior = payload as MelratraInputPopupBehavior
                val melratra = behavior.input
                window.anchor = melratra

                // Doesn't have padding but needs to be aligned to input
                val padding = (window.getRealScreenSize().x - melratra.measuredWidth) / 2 - window.columnCount
                window.popupView.setPadding(padding, 0, padding, 0)
                val anchor = window.anchor
                // An anchor whose bottom lies above 75% of the screen height (1500 px on a 2000 px
                // screen) gets showPopup(0, anchor, true) directly.
                val showOnBottomMax = window.getRealScreenSize().y * 0.75
                val anchorRect = Rect()
                anchor.getGlobalVisibleRect(anchorRect)
                if (anchorRect.bottom > showOnBottomMax) {
                    val availableBottomSpace = window.getRealScreenSize().y - Rect().apply { anchor.getGlobalVisibleRect(this) }.bottom
                    val contentView = anchor.inputContentEditText
                    val heightOfListView = contentView?.measuredHeight ?: 0
                    val heightOfTitleView = anchor.getLabel().measuredHeight
                    val topMetric = contentView?.paddingTop ?: 0
                    val bottomMetric = contentView?.paddingBottom ?: 0
                    val circleMarginDialog = anchor.context?.resources?.getDimensionPixelSize(R.dimen.custom_input_margin_size)
                    // Height the popup needs: the edit text's height and top and bottom padding,
                    // the label's height and the margin dimension, or 0 for the margin when there
                    // are no resources.
                    val sizeOfContentToDraw = heightOfListView + heightOfTitleView + topMetric + bottomMetric + (circleMarginDialog ?: 0)
                    // Elvis binds tighter than <, so this reads: bottom space > size - rowCount
                    // and item count (0 without an adapter) < 3. Bottom 300, size 250, rowCount 10
                    // and 2 items give true and showPopup(0, anchor, true); with 5 items it is
                    // false.
                    val showPopupOnTop = availableBottomSpace > sizeOfContentToDraw - window.rowCount && window.recyclerView?.adapter?.itemCount ?: 0 < 3
                    if (showPopupOnTop) {
                        window.showPopup(0, anchor, true)
                    } else {
                        // The value passed is the screen height minus the edit text's top, for
                        // example 2000 - 1600 = 400; inputContentEditText must be non-null here or
                        // !! throws.
                        val availableTopSpace = window.getRealScreenSize().y - Rect().apply { anchor.inputContentEditText!!.getGlobalVisibleRect(this) }.top
                        window.showPopup(availableTopSpace, anchor, false)
                    }
                } else {
                    window.showPopup(0, anchor, true)
                }
            }
            else -> {
                // Fallback for every kind not listed above; null text is not forwarded.
                val input = target as SearchInput
                val listener = payload as SearchListener
                val text = input.text
                if (text != null) {
                    listener.onSearchTextChanged(text)
                }
            }
        }
    }
}
