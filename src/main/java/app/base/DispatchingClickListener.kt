/*
 * Dispatches clicks from several screens through one View.OnClickListener, using kind to choose a
 * branch and casting owner and payload to that branch's types. A wrong pairing of kind and
 * argument types throws ClassCastException only when the view is clicked. Most branches track
 * analytics and then forward to a callback or presenter. The remaining branches start a screen for
 * a result, show a balloon, or build a popup menu anchored to the clicked view.
 */
package app.base

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.PopupMenu
import androidx.databinding.ViewDataBinding
import app.bff.HiringProcess
import app.bff.ScheduledCancellationBanner
import app.benefits.ResumeFragment
import app.competitiveness.CompetitivenessBinder
import app.competitiveness2.CustomMessageDialog
import app.competitiveness2.SavedSearchesFragment

import app.home.menu.HomeMenuViewModel
import app.job.presenter.SavedSearchesPresenter
import app.jobs.adapters.JobSearchAdapter
import app.jobs.adapters.JobSearchAdapter2
import app.jobs.adapters.SimilarJobsAdapter
import app.profile.ExperienceMenuClickListener
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.analytics.GAEvent
import com.melratra.app.feature.job.domain.Job
import com.melratra.app.feature.job.domain.SearchJob
import com.melratra.app.feature.job.domain.SimilarJobs
import com.melratra.app.feature.user.domain.Experience
import com.melratra.app.feature.user.ui.MelratraProfessionalExperienceCard
import com.melratra.app.feature.user.view.LanguageSelectionActivity
import com.google.android.material.snackbar.Snackbar
import languagesection.LanguageSectionFragment

/**
 * Kinds 0 to 9 have their own branches; every other value expects a
 * MelratraProfessionalExperienceCard owner and an Experience payload.
 */
class DispatchingClickListener(val kind: Int, val owner: Any?, val payload: Any?) : View.OnClickListener {
     override fun onClick(v: View) {
        when (kind) {
            0 -> (owner as BaseActivity.SnackbarAction).onSnackbarClick(payload as Snackbar)
            1 -> {
                val resumeFragment = owner as ResumeFragment
                val hiringProcess = payload as HiringProcess
                // Both analytics events are sent before the presenter check, so they are tracked
                // even when no presenter is attached.
                AnalyticsManager.track(Event.create("ct_Activities_Resume_Views_Click"))
                AnalyticsManager.trackGA(
                        GAEvent.create("home-transparencia:recrutadores-viram", "app_android_botao:envio-curriculo"),
                        resumeFragment)
                (resumeFragment.presenter as HomeMenuViewModel?)?.let { presenter ->
                    presenter.freemiumRepository.value.observeFreemiumFlags(FreemiumFlagsCallback(presenter, hiringProcess))
                }
            }
            2 -> {
                // Because of generic erasure, this cast only checks that the owner is a
                // one-argument function; a function with a different parameter type fails later,
                // at invoke.
                val onClickTitle = owner as (SearchJob) -> Unit
                val searchJob = payload as SearchJob
                onClickTitle.invoke(searchJob)
            }
            3 -> {
                // The balloon is anchored to the clicked view and shown before the info click is
                // tracked.
                CompetitivenessBinder.showCompetitivenessBalloon(payload as ViewDataBinding, v)
                (owner as CompetitivenessBinder).trackInfoClick()
            }
            4 -> {
                val competitivenessBinder = owner as CompetitivenessBinder
                val clickableItem = payload as app.competitiveness.ClickableItem
                competitivenessBinder.trackCompatibilityClick(clickableItem)
            }
            5 -> {
                val savedSearchesFragment = owner as SavedSearchesFragment
                val customMessageDialog = payload as CustomMessageDialog

                (savedSearchesFragment.presenter as SavedSearchesPresenter).trackEvent("busca_buscar-vagas_sincronize_modal-não-quero-sincronizar", "botao:voltar-e-sincronizar")
                customMessageDialog.dismiss()
            }
            6 -> {
                val jobSearchAdapter = owner as JobSearchAdapter
                val banner = payload as ScheduledCancellationBanner?
                LazyEventsRepository().trackEvents("ct_Screen_Desistir_Cancel_Search", "banner-busca-cancelamento-plano", "botao:desistir-do-cancelamento", null)

                banner?.let { jobSearchAdapter.onBannerAction.invoke(it) }
            }

            7 -> {
                (owner as JobSearchAdapter2).onJobClick.invoke(payload as Job)
            }
            8 -> {
                val similarJobsAdapter = owner as SimilarJobsAdapter
                val similarJobs = payload as SimilarJobs
                // The !! throws NullPointerException for null positions only when onPositionsClick
                // is set, because the safe call skips evaluating its argument when the callback is
                // null.
                similarJobsAdapter.onPositionsClick?.invoke(similarJobs.positions!!)
            }
            9 -> {
                val languageSectionFragment = owner as LanguageSectionFragment
                val languages = payload as List<*>
                // The list is copied into a new ArrayList so it can go into the intent as a
                // serializable extra; request code 1384 marks the result.
                languageSectionFragment.startActivityForResult(

                        Intent(languageSectionFragment.context, LanguageSelectionActivity::class.java)
                                .putExtra("EXTRA_LANGUAGES", ArrayList(languages)),
                        1384)
            }
            else -> {
                val card = owner as MelratraProfessionalExperienceCard
                val experience = payload as Experience
                // The experience is stored on the card before the menu opens, so it is already in
                // place when ExperienceMenuClickListener, which receives the card, handles an
                // item.
                card.currentExperience = experience

                val popupMenu = PopupMenu(card.context, v)
                // The outer check adds nothing, because Q implies M; only API 29 and above call
                // setForceShowIcon.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) popupMenu.setForceShowIcon(true)
                }

                // Forces the menu to show the item icons through reflection
                try {
                    // The reflective call is tried on every API level. If it fails, the stack
                    // trace is printed and the menu still opens, possibly without icons.
                    val method = popupMenu.menu.javaClass
                            .getDeclaredMethod("setOptionalIconsVisible", Boolean::class.javaPrimitiveType)
                    method.isAccessible = true
                    method.invoke(popupMenu.menu, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The menu is inflated after the icon settings are applied and before the item
                // listener is attached and the menu shown.
                popupMenu.menuInflater.inflate(R.menu.menu_edit_professional_experience, popupMenu.menu)

                popupMenu.setOnMenuItemClickListener(ExperienceMenuClickListener(card))
                popupMenu.show()
            }
        }
    }
}
