/*
 * A bottom sheet that fills itself from the view model's highlightData. It shows a bold title, the
 * body, the action text and an icon loaded by PhotoLoader, and hides the progress bar once content
 * arrives. The observer is registered in onCreate but writes to binding, which onCreateView
 * assigns, so binding must exist before the first update reaches it. When the view is created the
 * sheet reads three analytics flows from the key-value store, logs a view event, and sends a GA4
 * event for the modal element that belongs to the opening screen. Both the action button and the
 * back button call onDismiss.
 */
package app.competitiveness2

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.NavigationSource
import app.databinding.HtmlButtonBinding4
import app.image.request.PhotoLoader
import app.job.presenter.InfoTalteVoBottomSheetViewModel
import app.text.links.AnalyticsBundleMapper
import app.text.links.gone
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.domain.JobDetailFlow
import com.melratra.app.analytics.domain.JobSuggestionFlow
import com.melratra.app.analytics.domain.SearchJobFlow
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.get

/**
 * The constructor values are not saved, which is why a recreated sheet closes itself in onCreate.
 * showAction defaults to false, which hides the action button, and a null screen sends only the
 * view event.
 */
class TalteVoBottomSheet2(
    private val showAction: Boolean = false,
    val screen: NavigationSource? = null,
    val onDismiss: () -> Unit = {}
): BottomSheetDialogFragment() {
    // Resolved from Koin on first access. LazyThreadSafetyMode.NONE does no locking, so that first
    // access must come from a single thread, here the lifecycle callbacks.
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { get<InfoTalteVoBottomSheetViewModel>() }

    private lateinit var binding: HtmlButtonBinding4

    companion object {
        const val INDEX = 0
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its callbacks and data: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        viewModel.highlightData.observe(this) { githubContent ->
            binding.txtModalTalteVo.run {
                setTypeface(null, Typeface.BOLD)
                text = githubContent.title
            }
            binding.bodyText.text = githubContent.text
            binding.btnAction.run {
                // The button is hidden unless showAction is set, yet its text and listener are
                // still filled in.
                if (!showAction) {
                    gone()
                }
                setOnClickListener { onDismiss() }
                text = githubContent.action
            }

            // Get the image for this content and set it in the ImageView using the image loader
            val imageLoader = PhotoLoader()
            val imageUrl = githubContent.icon
            val iconView = binding.imgTalteVo
            PhotoLoader.loadPhoto(requireContext(), imageUrl, iconView)

            binding.backButton.setOnClickListener { onDismiss() }

            // Hide the progress bar once the content is shown
            binding.progressBar.gone()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here; the fragment returns its root for the
        // system to attach.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_info_super_apply_bottom_sheet,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = 3
        // Each value is cast with a nullable type, so a missing key gives null, but a stored value
        // of another type throws ClassCastException.
        viewModel.jobDetailFlow = viewModel.keyValueStore.get("job_details_events") as JobDetailFlow?
        viewModel.searchFlow = viewModel.keyValueStore.get("SEARCH_EVENTS") as SearchJobFlow?
        viewModel.suggestionFlow = viewModel.keyValueStore.get("JOB_SUGGESTION_EVENTS") as JobSuggestionFlow?

        viewModel.run {
            // This view event is sent every time the view is created, whichever screen opened the
            // sheet.
            eventsRepository.trackViewGA("o-que-e-a-supercandidatura_modal-super-apply")

            // Each branch sends its GA4 bundle only when the flow and every nested level down to
            // the modal element are present. Other sources, and a null screen, send nothing more.
            when (screen) {
                NavigationSource.SEARCH -> {
                    val newModal = searchFlow?.screens?.searchJobEvent?.elements?.modalEnvioturbo

                    if(newModal != null) {
                        AnalyticsBundleMapper.toBundle(newModal).also { AnalyticsManager.trackNewGA4Events(it) }
                    }
                }

                NavigationSource.JOB_DETAIL -> {
                    val newModal = jobDetailFlow?.screensJobDetail?.jobDetail?.elements?.modalEnvioTurbo

                    if(newModal != null) {
                        AnalyticsBundleMapper.toBundle(newModal).also { AnalyticsManager.trackNewGA4Events(it) }
                    }
                }

                NavigationSource.SUGGESTION -> {
                    val newModal = suggestionFlow?.screensJobSuggestion?.jobSuggestion?.elements?.modalEnvioTurbo

                    if(newModal != null) {
                        AnalyticsBundleMapper.toBundle(newModal).also { AnalyticsManager.trackNewGA4Events(it) }
                    }
                }
                else -> { /* no-op */ }
            }
        }
    }
}
