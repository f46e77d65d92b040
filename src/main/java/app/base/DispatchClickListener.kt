/*
 * Routes view clicks for many unrelated screens through one listener: the constructor's kind picks
 * a branch, and target and extra are cast to the types that branch expects. Several branches
 * record an analytics event through AnalyticsManager or an EventsRepository, then act on the cast
 * objects by dismissing dialogs, toggling views, invoking adapter callbacks or launching an
 * activity. The listener keeps no state of its own. Everything it touches comes in through target
 * and extra, or from ServiceLocator and companion fields.
 */
package app.base

import android.content.Intent
import android.view.View

import app.databinding.JobDetailBinding4
import app.databinding.ProfileFormBinding

import br.com.melratra.app.vagas.empregos.R

import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.job.domain.ExpandedJobAd
import com.melratra.app.feature.job.domain.Job
import com.melratra.app.feature.job.domain.JobAd
import com.melratra.app.feature.register.view.RegisterActivity
import com.melratra.app.feature.scheduledcancellation.view.ScheduledCancellationActivity
import com.melratra.app.feature.taltevo.checkout.domain.Product
import com.melratra.app.feature.user.domain.Curriculum
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraPopupWindow

import app.competitiveness.CompetitivenessBinder
import app.competitiveness.ClickableItem
import app.job.presenter.JobDetailPresenter
import app.job.presenter.SavedSearchesPresenter
import app.competitiveness2.JobDetailFragment
import app.competitiveness2.CustomMessageDialog
import app.competitiveness2.SimpleMessageDialog
import app.competitiveness2.SavedSearchesFragment
import app.cancellation.ui.ScheduledCancellationBannerFragment
import app.jobs.adapters.JobSearchAdapter
import app.jobs.adapters.JobSearchAdapter2
import app.jobs.adapters.SingleOptionAdapter
import app.curriculum.MiniResumeFragment
import app.curriculum.ExperienceSectionFragment
import app.curriculum.SelectableItem
import app.multiselect.ui.ProfessionalAreaAdapter
import app.bff.ScheduledCancellationBanner
import ralvolio.CompanyActivity
import app.calvilia.ui.ClickHandler
import app.callbacks.TaskDispatcher
import app.text.links.gone
import app.text.links.visible
import app.text.links.AnalyticsBundleMapper
import app.di.ServiceLocator
import app.databinding.bodyCardChatGpt
import app.databinding.layoutBobyAnalyticsGpt
import taltevo.checkout.ProductsAdapter

/**
 * Each kind fixes the runtime types of target and extra. If the caller passes a mismatched pair,
 * the cast in that branch throws ClassCastException when the view is clicked, not when the
 * listener is built. Any kind above 14 falls to the popup branch.
 */
class DispatchClickListener(val kind: Int, val target: Any?, val extra: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val url = target as String?
                val dialog = extra as ScreenModalFragment
                val default = ScreenModalFragment.DEFAULT_VALUE
                // When no url is given, the modal is still dismissed but neither close event is
                // tracked.
                if (url != null) {
                    dialog.eventRepository.trackEvents(url, "onclick:fechar")
                    dialog.eventRepository.trackEvents("ct_didTapCloseModalTime")
                }
                dialog.dismiss()
            }
            1 -> {
                val binder = target as CompetitivenessBinder
                val item = extra as ClickableItem
                binder.trackCandidatesClick(item)
            }
            2 -> {
                val fragment = target as JobDetailFragment
                val jobAd = extra as JobAd
                val companion = JobDetailFragment.defaultZero
                AnalyticsManager.track(Event.create("ct_More_Cities"))
                val presenter = fragment.presenter as JobDetailPresenter
                // The work goes through the presenter's runGuarded as a TaskDispatcher of kind 5
                // that carries the same job ad, so this click itself only records the event.
                presenter.runGuarded(TaskDispatcher(5, presenter, jobAd))
            }
            3 -> {
                val fragment = target as SavedSearchesFragment
                val dialog = extra as CustomMessageDialog
                val default = SavedSearchesFragment.DEFAULT_VALUE
                val presenter = fragment.presenter as SavedSearchesPresenter
                presenter.trackEvent("busca_buscar-vagas_sincronize_modal-não-quero-sincronizar", "botao:voltar-e-sincronizar")
                // The event is sent through the presenter before the dialog closes, so it is
                // recorded even though the dialog goes away.
                dialog.dismiss()
            }
            4 -> {
                val adapter = target as JobSearchAdapter
                val jobAd = extra as ExpandedJobAd
                val t = JobSearchAdapter.headerShown
                // An empty list yields position 0. Otherwise indexOf returns the first equal
                // entry, or -1 if the ad is not in the list, and that value is passed to the
                // callback unchanged.
                var pos = if (adapter.items.isEmpty()) 0 else adapter.items.indexOf(jobAd)
                val l = adapter.onQuestionClick
                l.invoke(jobAd, pos)
            }
            5 -> {
                val adapter = target as JobSearchAdapter
                val binding = extra as JobDetailBinding4
                val t = JobSearchAdapter.headerShown
                val bundle = ServiceLocator.get(EventsRepository::class.java)
                bundle.trackEvents("ct_Screen_Close_Cancel_Search", "banner-busca-cancelamento-plano", "onclick:fechar", null)
                val rl = binding.rootLayout
                // Hiding the root only affects the current row. Saving false afterwards keeps the
                // dismissal in the adapter's storage beyond this view.
                rl.gone()
                val st = adapter.getStorage()
                st.save(false, "SHOW_SEARCH_BANNER_CONTENT")
            }
            6 -> {
                val adapter = target as JobSearchAdapter2
                val item = extra as Job
                val dv = JobSearchAdapter2.JobViewHolder.defaultType
                val positions = item.positionsPerCities
                val listener = adapter.onCitiesClick
                // The callback receives the job's per-city positions rather than the job itself.
                listener.invoke(positions)
            }
            7 -> {
                val adapter = target as SingleOptionAdapter<Any?>
                val item = extra
                adapter.selectedItem = item
                // A full refresh rebinds every row, so both the previously selected row and the
                // newly selected one redraw with their new state.
                adapter.notifyDataSetChanged()
            }
            8 -> {
                val dialog = target as SimpleMessageDialog
                val activity = extra as RegisterActivity
                val code = RegisterActivity.REQUEST_CODE
                // The dialog is closed before the activity finishes, so it is not left attached to
                // a finishing window.
                dialog.dismiss()
                activity.finish()
            }
            9 -> {
                val handler = target as ((CompanyActivity) -> Unit)
                val action = extra as CompanyActivity
                handler.invoke(action)
            }
            10 -> {
                val fragment = target as ScheduledCancellationBannerFragment
                val page = extra as ScheduledCancellationBanner?
                val repositoryLazy = lazy { ServiceLocator.get(EventsRepository::class.java) }
                val repo = repositoryLazy.value as EventsRepository
                repo.trackEvents("ct_Btn_Banner_Cancelamento", "banner-home-cancelamento-plano", "botao:desistir-do-cancelamento", null)
                val candidateAreaFlow = fragment.candidateAreaFlow
                // The GA4 event is sent only when every link from candidateAreaFlow down to
                // modalRetencaoP2Button is non-null. A null at any level silently skips it, while
                // the plain event above is always sent.
                if (candidateAreaFlow != null) {
                    val scr = candidateAreaFlow.screensCandidateArea
                    if (scr != null) {
                        val events = scr.candidateAreaEvents
                        if (events != null) {
                            val elements = events.elements
                            if (elements != null) {
                                val botao = elements.modalRetencaoP2Button
                                if (botao != null) {
                                    (repositoryLazy.value as EventsRepository)
                                        .trackNewGA4Events(AnalyticsBundleMapper.map(botao))
                                }
                            }
                        }
                    }
                }
                val intent = Intent(fragment.requireContext(), ScheduledCancellationActivity::class.java)
                // When no banner page is supplied, the extra is stored as null rather than left
                // out.
                intent.putExtra("dialogContent", if (page != null) page.actionPage else null)
                val launcher = fragment.resultLauncher
                // Launching through the fragment's result launcher sends the activity's result
                // back to that fragment.
                launcher.launch(intent)
            }
            11 -> {
                val adapter = target as ProductsAdapter
                val product = extra as Product
                val listener = adapter.onClick
                // The product is handed straight to the adapter's onClick callback, with no
                // tracking or state change here.
                listener.invoke(product)
            }
            12 -> {
                val vb = target as ProfileFormBinding
                val fragment = extra as ExperienceSectionFragment
                val cont = vb.bodyCardChatGpt.layoutBobyAnalyticsGpt
                val visibility = cont.visibility
                val repoLazy = fragment.eventsRepository
                // A visibility of 0 is View.VISIBLE. The check reads the container on the binding
                // passed as target, while the toggle below changes the fragment's own binding.
                if (visibility == 0) {
                    val oldContainer = fragment.binding.bodyCardChatGpt.layoutBobyAnalyticsGpt
                    oldContainer.gone()
                    val logo = fragment.binding.logo
                    // The arrow points down once the panel is collapsed and up once it is
                    // expanded. This is paired with the matching close or open event.
                    logo.setImageResource(R.drawable.ic_arrow_down)
                    val repo = repoLazy.value as EventsRepository
                    repo.trackEvents("ct_Chatgpt_Analise_Collapse_Fechar", "novidade-chatgpt-analise-inteligente", "clique:fechar-analise-inteligente", null)
                } else {
                    val container2 = fragment.binding.bodyCardChatGpt.layoutBobyAnalyticsGpt
                    container2.visible()
                    val logo2 = fragment.binding.logo
                    logo2.setImageResource(R.drawable.ic_arrow_up)
                    val repo2 = repoLazy.value as EventsRepository
                    repo2.trackEvents("ct_Chatgpt_Analise_Collapse_Abrir", "novidade-chatgpt-analise-inteligente", "clique:abrir-analise-inteligente", null)
                }
            }
            13 -> {
                val curriculum = target as Curriculum
                val fragment = extra as MiniResumeFragment
                val position = MiniResumeFragment.position
                val miniData = curriculum.miniResume
                // The resume id is widened to Long for the resume_id property before the event is
                // tracked. Only then is the suggestion text copied into the input.
                AnalyticsManager.track(Event.create("ct_Use_Suggestion").addLongProperty("resume_id", curriculum.resumeId.toLong()))
                fragment.binding.input.setText(miniData)
            }
            14 -> {
                val adapter = target as ProfessionalAreaAdapter
                val item = extra as SelectableItem<*>
                val l = adapter.listener
                val name = item.getDisplayName()
                // The listener gets both the item's display name and the item itself.
                l.onAreaChanged(name, item)
            }
            else -> {
                val adapter = target as MelratraPopupWindow.PopupAdapter<Any?>
                val holder = extra as MelratraPopupWindow.PopupAdapter<*>.PopupViewHolder
                // The position is read from the holder at click time, so it reflects the row the
                // holder is bound to now.
                val pos = holder.adapterPosition
                // The selection callback runs before selectedItem is stored, so the callback sees
                // the adapter's previous selection.
                adapter.onItemSelected(adapter.items[pos])
                val items = adapter.items
                val sel = holder.adapterPosition
                adapter.selectedItem = items[sel]
                val dismiss = adapter.dismissAction
                // The popup is dismissed last, after the callback and the stored selection are
                // both done.
                dismiss.invoke()
            }
        }
    }
}
