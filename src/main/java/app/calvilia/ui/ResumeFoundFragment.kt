/*
 * Shows paged resume views in a RecyclerView inside a CalviLiaFragment parent. onViewCreated wires
 * the adapter and endless-scroll listener, starts the state collector and requests page 1; the
 * listener requests later pages and the collector appends each one. All of them, and dismiss(),
 * share the lazy view model.
 */
package app.calvilia.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.image.request.Dismissible
import app.image.request.Result
import app.calvilia.ResumeFoundHistoryJob
import app.calvilia.ResumeFoundViewModel
import br.com.melratra.app.vagas.empregos.R
import br.com.melratra.app.vagas.empregos.databinding.FragmentResumeViewBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ralvolio.CalviLiaResponse
import kotlin.LazyThreadSafetyMode

class ResumeFoundFragment : Fragment(R.layout.fragment_resume_view), Dismissible {

    /**
     * Copies the title and description of a successful, non-null response to the parent and shows
     * its content; any other state leaves the parent unchanged.
     */
    override fun dismiss() {
        val history = (viewModel.value.stateFlow.value as? Result.Success)?.data as CalviLiaResponse?
        history?.let { response ->
            (parentFragment as CalviLiaFragment).run {
                // run makes the parent the innermost receiver, so binding here is the parent's.
                binding.subtitleText.text = response.title
                bindDescription(this@ResumeFoundFragment, response.description)
                showContent()
            }
        }
    }

    lateinit var binding: FragmentResumeViewBinding
    var adapter: ClickHandler? = null

    /**
     * NONE mode has no locking, so first access must come from a single thread.
     */
    val viewModel: Lazy<ResumeFoundViewModel> =
        lazy(mode = LazyThreadSafetyMode.NONE, initializer = ResumeFoundViewModelProvider(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentResumeViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = ClickHandler(
            companyDialogClick = ShowConfidentialDialogAction(fragment = this),
            resumeClick = ResumeFoundItemClickHandler(fragment = this)
        )

        binding.recyclerView.adapter = adapter

        ResumeFoundScrollListener(
            fragment = this,
            layoutManager = binding.recyclerView.layoutManager
        ).run { binding.recyclerView.addOnScrollListener(this) }

        // Collection is tied to the view lifecycle and starts after the adapter exists, so each
        // emitted page has a list to fill.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { ResumeFoundStateCollector(fragment = this@ResumeFoundFragment).collectStateFlow() }

        val foundViewModel = viewModel.value
        // Runs in viewModelScope on the view model's dispatcher, so the page-1 load outlives the
        // view.
        foundViewModel.viewModelScope.launch(
            foundViewModel.dispatcher,
            block = ResumeFoundHistoryJob(viewModel = foundViewModel, currentPage = 1)
        )
    }

    internal class ResumeFoundViewModelProvider(
        private val owner: ViewModelStoreOwner
    ) : () -> ResumeFoundViewModel {

        override fun invoke(): ResumeFoundViewModel = (owner as Fragment).getViewModel()
    }

}
