/*
 * Shows jobs similar to a given job in a fully expanded bottom sheet. onViewCreated wires three
 * dismiss controls and starts SimilarJobLoadCoroutine with the job id and the session's user and
 * resume ids. It also launches SimilarJobsLoader with this fragment and logs a view event.
 * showEmptyState replaces the list with the not-found image and message.
 */
package app.competitiveness2

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.base.BaseActivity
import app.databinding.SearchResultsBinding
import app.di.ServiceLocator
import app.job.presenter.SimilarJobLoadCoroutine
import app.job.presenter.SimilarJobViewModel
import app.profile.model.UserSession
import app.text.links.gone
import app.text.links.visible
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.job.domain.Position
import com.melratra.app.feature.job.domain.SimilarJobs
import com.melratra.app.feature.job.repository.ContextPayload
import com.melratra.app.feature.job.repository.SimilarJobPayload
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Every parameter has a default, so Kotlin generates the no-arg constructor the fragment framework
 * calls on recreation. Such an instance gets jobId 0 and no-op callbacks.
 */
class SimilarJobsBottomSheet(
    private val jobId: Long = 0L,
    val baseActivity: BaseActivity? = null,
    val onDismissRequest: () -> Unit = {},
    val onSimilarJobClick: (SimilarJobs) -> Unit = {},
    val onPositionsClick: (List<Position>) -> Unit = {}
) : BottomSheetDialogFragment() {

    val eventsRepository: EventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }
    // A Koin view model owned by this fragment; work launched in its viewModelScope lasts until
    // the view model is cleared, not just while the view exists.
    val viewModel: SimilarJobViewModel by viewModel()

    lateinit var binding: SearchResultsBinding

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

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
        binding =
            DataBindingUtil.inflate(
                    inflater,
                    R.layout.layout_info_aggregated_job_bottom_sheet,
                    container,
                    false
                )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheetBehavior =
            (dialog as? BottomSheetDialog)?.behavior
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

        binding.run {
            titleAggregatedJob.setTypeface(null, Typeface.BOLD)

            // The title, subtitle and back button all close the sheet and then call
            // onDismissRequest. dismissAllowingStateLoss still works after the state has been
            // saved.
            titleText.setOnClickListener {
                dismissAllowingStateLoss()
                onDismissRequest()
            }

            subtitleText.setOnClickListener {
                dismissAllowingStateLoss()
                onDismissRequest()
            }

            backButton.setOnClickListener {
                dismissAllowingStateLoss()
                onDismissRequest.invoke()
            }
        }

        val userSession = ServiceLocator.get(UserSession::class.java)

        val similarJobPayload = SimilarJobPayload(
            jobId.toString(),
            ContextPayload(userSession.userId2, userSession.resumeId.toString())
        )
        // Start loading the jobs similar to this one for the current user
        viewModel.viewModelScope.launch { SimilarJobLoadCoroutine(viewModel, similarJobPayload)() }

        // launchWhenCreated runs the loader only while the lifecycle is at least CREATED and
        // suspends it below that. Unlike the view-model launch above, it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launchWhenCreated { SimilarJobsLoader(this@SimilarJobsBottomSheet).load() }

        eventsRepository.trackViewGA("modal-alerta-candidatura-externa")
    }


    // Asks the host activity, if there is one, to hide its loading indicator, then swaps the list
    // and its subtitle for the not-found views. The binding must already be inflated.
    fun showEmptyState() {
        baseActivity?.hideChatGptLoading()
        gone(binding.subTitleList)
        gone(binding.rvSimilares)
        visible(binding.imgNone)
        visible(binding.msgNotFoundSimilarJobs)
    }
}
