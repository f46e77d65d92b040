/*
 * Handles many unrelated clicks through one View.OnClickListener, choosing the behaviour from the
 * integer kind and casting owner and payload to the types that branch expects. All three
 * constructor values are fixed, and onClick reads them again on every click. If the real types of
 * owner or payload do not match what the branch for kind expects, the click throws
 * ClassCastException rather than failing when the listener is built. Most branches hand the
 * payload to a callback held by the owner; a few also track analytics, dismiss a dialog, start an
 * activity or send a delete request.
 */
package app.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import app.benefits.BenefitsBannerFragment
import app.bff.UserBenefits
import app.checkout.model.Plan
import app.competitiveness.ClickableItem
import app.competitiveness.CompetitivenessBinder
import app.competitiveness2.ExclusiveJobsDialog
import app.competitiveness2.SimpleMessageDialog
import app.job.presenter.JobApplyPresenter
import app.payment.checkout2.PlanAdapter
import app.text.links.gone
import app.text.links.selectEvent
import app.text.links.visible
import app.ui.list.LastSearchAdapter
import app.jobs.adapters.JobSearchAdapter
import app.safebox.push.CallbackAdapter
import app.audit.PermissionReason
import app.user.presenter.ConsumerAdapter
import app.user.presenter.RetryAction
import app.user.presenter.SaveErrorHandler
import app.user.presenter.TransactionResponseHandler
import app.user.presenter.UserPresenter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.job.domain.ExpandedJobAd
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.job.view.JobApplyActivity
import com.melratra.app.feature.user.domain.LanguageSkill
import com.melratra.app.feature.user.domain.ResumeSkill
import com.melratra.app.feature.user.ui.MelratraLanguagesCard
import com.melratra.app.feature.user.view.SelectCurriculumActivity
import com.google.android.material.snackbar.Snackbar
import com.skydoves.balloon.Balloon
import languagesection.LanguageSectionFragment
import di.TooltipRunnable
import adapter.SearchAdapter
import app.checkout.CheckoutUrlProvider
import plans.PlansDialogFragment
import selection.options.SelectableOption
import java.util.ArrayList

/**
 * Kinds 0 to 11 have their own branches; any other value, negative ones included, falls to the
 * else branch, which expects a MelratraLanguagesCard owner and a ResumeSkill payload.
 */
class ActionClickListener(val kind: Int, val owner: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (owner as BaseActivity.SnackbarAction).onSnackbarClick(payload as Snackbar)
            1 -> {
                val fragment = owner as BenefitsBannerFragment
                val benefits = payload as UserBenefits
                // The direction is read from the list's current visibility, so the same listener
                // toggles: a visible list is collapsed and hidden with the collapsed title, and
                // any other state (INVISIBLE or GONE) expands it with the full title.
                val collapsing = fragment.binding.listView.visibility == View.VISIBLE
                if (collapsing) {
                    fragment.eventsRepository.trackEvents("banner-card-beneficios-acme", "toogle-off:colapsar-banner")
                    fragment.eventsRepository.trackEvents("ct_Close_Collapse_Banner")
                    fragment.binding.htmlView.text = benefits.collapsedTitle
                    fragment.binding.listView.gone()
                } else {
                    fragment.eventsRepository.trackEvents("banner-card-beneficios-acme", "toogle-on:colapsar-banner")
                    fragment.eventsRepository.trackEvents("ct_Open_Collapse_Banner")
                    fragment.binding.htmlView.text = benefits.title
                    fragment.binding.listView.visible()
                }
                // The arrow follows the same flag: after collapsing it points down, and after
                // expanding it points up.
                val iconRes = if (collapsing) R.drawable.ic_arrow_down_48px else R.drawable.ic_arrow_up_48px
                val arrowDrawable = androidx.core.content.ContextCompat.getDrawable(fragment.requireContext(), iconRes)
                fragment.binding.iconView.setImageDrawable(arrowDrawable)
            }
            2 -> {
                // This is a nullable cast, so a null owner makes the branch do nothing; the
                // payload must still be a LastSearchAdapter or the cast throws.
                val jobSearchFilter = owner as JobSearchFilter?
                val adapter = payload as LastSearchAdapter
                jobSearchFilter?.let {
                    adapter.onFilterClick.invoke(it)
                }

            }
            3 -> {
                val competitivenessBinder = owner as CompetitivenessBinder
                val clickableItem = payload as ClickableItem
                competitivenessBinder.trackCandidatesClick(clickableItem)
            }
            4 -> {
                val exclusiveJobsDialog = owner as ExclusiveJobsDialog
                val navigationSource = payload as NavigationSource
                // At most one GA4 event is sent, chosen by the source; any other NavigationSource
                // value skips GA4 tracking but still reaches the modal event below.
                if (navigationSource == NavigationSource.SEARCH) {
                    // Each link in the safe-call chain may be null; any null link skips the event
                    // without an error.
                    exclusiveJobsDialog.searchFlow?.screens?.searchJobEvent?.elements?.modalPosSaiaFrenteButton?.let {
                        AnalyticsManager.trackNewGA4Events(it.selectEvent())
                    }
                } else if (navigationSource == NavigationSource.SUGGESTION) {
                    exclusiveJobsDialog.suggestionFlow?.screensJobSuggestion?.jobSuggestion?.elements?.modalPosSaiaFrenteBtn?.let {
                        AnalyticsManager.trackNewGA4Events(it.selectEvent())
                    }
                } else if (navigationSource == NavigationSource.JOB_DETAIL) {
                    exclusiveJobsDialog.jobDetailFlow?.screensJobDetail?.jobDetail?.elements?.modalPosSaiaFrenteButton?.let {
                        AnalyticsManager.trackNewGA4Events(it.selectEvent())
                    }
                }
                // The modal event and the dismiss run for every source, before the code decides
                // where the user goes next.
                exclusiveJobsDialog.viewModelLazy.value.trackModalEvent("btn_modal_SaiaNaFrente_Curti", "busca_modal-o-que-e-vagas-saia-na-frente", "botao:curti")
                exclusiveJobsDialog.dismiss()
                // When lpCheckoutLazy holds true, a CRM event is sent and the landing page opens
                // through an ACTION_VIEW intent. Otherwise PlansDialogFragment is shown, but only
                // if the dialog's activity is a BaseActivity.
                if (exclusiveJobsDialog.lpCheckoutLazy.value) {
                    exclusiveJobsDialog.configLazy.value.sendCrmEvent("app-generic-events", "standout")
                    // lazy defers the initializer, so the provider is resolved only if the catch
                    // block reads value.
                    val checkoutUrlProvider = lazy(CheckoutUrlProvider.instance)
                    val context = exclusiveJobsDialog.context
                    // With a null context, both the string lookup and startActivity are skipped
                    // and nothing is reported. An exception from startActivity, such as no app
                    // being able to handle the URL, is caught and passed to report.
                    try {
                        val url = context?.getString(R.string.site_landing_page_checkout)
                        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (exception: Exception) {
                        checkoutUrlProvider.value.report(exception)
                    }
                } else {
                    (exclusiveJobsDialog.activity as BaseActivity?)?.showDialogFragment(PlansDialogFragment(), null)
                }
            }
            5 -> {
                // At run time the owner must be an ArrayList, because of the cast two lines below;
                // any other List implementation throws there.
                val iterable = owner as List<*>
                val activity = payload as JobApplyActivity

                val jobExternalId = (activity.presenter as JobApplyPresenter).jobId

                val bundle = Bundle()
                bundle.putSerializable("CURRICULUMS", iterable as ArrayList<*>)
                // The selected entry is the presenter's jobId.
                bundle.putSerializable("SELECTED_CURRICULUM", jobExternalId)

                // Request code 594 marks the result that SelectCurriculumActivity returns.
                activity.startActivityForResultWithFlags(SelectCurriculumActivity::class.java, 594, bundle)
            }
            6 -> {
                val listener = owner as View.OnClickListener?
                val customMessageDialog = payload as SimpleMessageDialog
                // The wrapped listener may be null. When present, it runs with the same clicked
                // view before the dialog closes, and the dialog is dismissed either way.
                listener?.onClick(v)
                customMessageDialog.dismiss()
            }
            7 -> {
                val jobSearchAdapter = owner as JobSearchAdapter
                val job = payload as ExpandedJobAd
                jobSearchAdapter.onCardClick.invoke(job)
            }
            8 -> {
                val button = owner as ImageButton
                val balloon = payload as Balloon
                // Posting defers the tooltip to the button's message queue, so it runs after the
                // current click handling finishes.
                button.post(TooltipRunnable(button, balloon))
            }
            9 -> {
                val planController = owner as PlanAdapter.PlanController
                val plan = payload as Plan

                val adapter = planController.adapter
                // The callback receives the plan first; after that the adapter stores it as
                // selected, and refresh redraws the rows so the new selection shows.
                adapter.onPlanSelected.invoke(plan)
                adapter.selectedPlan = plan
                adapter.refresh()
            }
            10 -> {
                val languageSkill = owner as LanguageSkill
                val languageSectionFragment = payload as LanguageSectionFragment

                // The resume id is widened to a long for the event property.
                AnalyticsManager.track(
                        Event.create("ct_Confirm_Delete_Language")
                                .addLongProperty("resume_id", languageSkill.resumeId.toLong())
                )

                val presenter = languageSectionFragment.presenter as UserPresenter
                // The retry action is registered on the presenter before the delete request is
                // subscribed.
                presenter.withRetry(RetryAction(presenter, 1))
                // Deletes the skill on the server and hands the result back to the presenter
                val languageRepository = presenter.languageRepository
                // The request carries resumeId, skillId and the DELETE_THE_RESUME_DATA reason, and
                // is scheduled before it is handed to the presenter.
                val observable = languageRepository.endpoint
                        .deleteSkill(languageSkill.resumeId, languageSkill.skillId, PermissionReason.DELETE_THE_RESUME_DATA)
                        .setRepository(languageRepository)
                        .schedule()
                // Successful responses go to TransactionResponseHandler through CallbackAdapter
                // kind 9, and errors go to SaveErrorHandler through ConsumerAdapter kind 1, both
                // bound to the same presenter.
                presenter.subscribeObservable(
                        observable,
                        CallbackAdapter(9, TransactionResponseHandler(presenter)),
                        ConsumerAdapter(1, SaveErrorHandler(presenter)))
            }
            11 -> {
                val optionsAdapter = owner as SearchAdapter
                val item = payload as SelectableOption<*>
                optionsAdapter.onOptionSelected.invoke(item)
            }
            else -> {
                val card = owner as MelratraLanguagesCard
                val skill = payload as ResumeSkill
                // The card's adapter is nullable; without one the click is ignored.
                card.adapter?.onSkillSelected(skill)
            }
        }
    }
}
