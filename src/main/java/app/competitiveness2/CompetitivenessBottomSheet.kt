/*
 * Shows a bottom sheet that opens fully expanded, records view analytics and closes from either of
 * its two buttons. On view creation it always sends two fixed events. It then reads a stored
 * analytics flow chosen by `screen`, and if present sends one GA4 event built from it. The view
 * model comes from Koin through `CompetitivenessViewModelLazy`, resolved the first time
 * `onViewCreated` reads it. A sheet rebuilt from saved state dismisses itself in `onCreate`.
 */
package app.competitiveness2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import app.base.NavigationSource
import app.storage.KeyValueStore
import app.databinding.HtmlButtonBinding
import app.job.presenter.CompetitivenessBottomSheetViewModel
import app.text.links.AnalyticsBundleMapper

import br.com.melratra.app.vagas.empregos.R

import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.domain.JobDetailFlow
import com.melratra.app.analytics.domain.JobSuggestionFlow
import com.melratra.app.analytics.domain.SearchJobFlow
import com.melratra.app.feature.job.repository.RefreshCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * These values live only in the constructor and are not kept in arguments. `screen` picks which
 * stored flow feeds the GA4 event, and null falls to the `else` branch, which sends none.
 */
class CompetitivenessBottomSheet(
    val repository: RefreshCallback = RefreshCallback {},
    val jobId: String? = null,
    val origin: String? = null,
    val screen: NavigationSource? = null
) : BottomSheetDialogFragment() {

  val analyticsSource = "app-generic-events"
  private lateinit var binding: HtmlButtonBinding

  // No synchronization is used, so it must be read from the main thread only; the first read asks
  // Koin for the view model.
  private val competitivenessViewModelLazy = lazy(
      mode = LazyThreadSafetyMode.NONE,
      initializer = CompetitivenessViewModelLazy(this)
  )

  private val flow by lazy {
    KeyValueStore()
  }

  val competitivenessViewModel: CompetitivenessBottomSheetViewModel by competitivenessViewModelLazy


  override fun getTheme(): Int = R.style.BottomSheetDialogTheme

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Re-created by the system (rotation, restore) without its callbacks and data: it closes.
    if (savedInstanceState != null) dismissAllowingStateLoss()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // The cast gives access to `actionButton` and `closeButton`, which the click listeners below
    // need.
    binding = DataBindingUtil.inflate(
        inflater,
        R.layout.layout_competitiveness_bottom_sheet,
        container,
        false
    ) as HtmlButtonBinding

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A safe cast: if the dialog is not a `BottomSheetDialog`, the state is left as it is.
    // Otherwise `STATE_EXPANDED` opens the sheet at full height instead of its peek height.
    val dialog = this.dialog as? BottomSheetDialog
    dialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

    val jobSearchFlow =
        flow.get("SEARCH_EVENTS") as SearchJobFlow?

    with(competitivenessViewModel) {
      // These two events go out each time the view is created, before the event that depends on
      // the source.
      eventsRepository.trackEvents(
          "modal-competitividade-descubra-chances-vaga",
          "onview"
      )
      eventsRepository.trackEvents("ct_Competitividade_Chances")

      // Each branch reads its own store key. Any null link in the chain of properties skips the
      // GA4 event, while a stored value of another type makes the `as T?` cast throw.
      when (screen) {
        NavigationSource.SEARCH -> {
          (keyValueStore.get("SEARCH_EVENTS") as SearchJobFlow?)?.let { searchEventsFlow ->
            searchEventsFlow.screens?.searchJobEvent?.elements?.modalCompGeral?.let {
              AnalyticsManager.trackNewGA4Events(
                  AnalyticsBundleMapper.mappingToBundle(it))
            }
          }
        }
        NavigationSource.SUGGESTION -> {
          // This is assigned even when null, replacing any flow the view model held before.
          val suggestionFlow = keyValueStore.get("JOB_SUGGESTION_EVENTS") as JobSuggestionFlow?
          jobSuggestionFlow = suggestionFlow
          suggestionFlow?.screensJobSuggestion?.jobSuggestion?.elements?.modalCompatibilidade?.let { map ->
            AnalyticsManager.trackNewGA4Events(
                AnalyticsBundleMapper.mappingToBundle(map))
          }
        }
        NavigationSource.JOB_DETAIL -> {
          val detailFlow = keyValueStore.get("job_details_events") as JobDetailFlow?
          jobDetailFlow = detailFlow
          detailFlow?.screensJobDetail?.jobDetail?.elements?.modalCompatibilidade?.let { map ->
            AnalyticsManager.trackNewGA4Events(
                AnalyticsBundleMapper.mappingToBundle(map))
          }
        }
        else -> Unit
      }
    }

    binding.actionButton.setOnClickListener {

      dismiss()
    }
    binding.closeButton.setOnClickListener {
      dismiss()
    }

    // This is set last and stops back presses and outside taps from closing the sheet, so only the
    // two buttons dismiss it.
    isCancelable = false
  }

}
