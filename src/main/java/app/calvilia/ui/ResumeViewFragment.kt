/*
 * Shows the first tab's list of companies that viewed the resume, filled from
 * ResumeSeenViewModel's stateFlow and loaded by getCalviLia once the view exists. When its tab is
 * selected, dismiss copies the loaded title and description into the parent
 * TransparencyListFragment and reveals its content.
 */
package app.calvilia.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.image.request.Dismissible
import app.image.request.Result
import app.calvilia.ResumeSeenViewModel
import br.com.melratra.app.vagas.empregos.R
import br.com.melratra.app.vagas.empregos.databinding.FragmentResumeViewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ralvolio.CalviLiaResponse

class ResumeViewFragment : Fragment(R.layout.fragment_resume_view), Dismissible {

    lateinit var adapter: ClickHandler
    lateinit var binding: FragmentResumeViewBinding

    val viewModelLazy: Lazy<ResumeSeenViewModel> = viewModel()
    private val viewModel: ResumeSeenViewModel by viewModelLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResumeViewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created anew on each view creation, so a recreated view gets an adapter bound to it
        // rather than to an old view.
        adapter = ClickHandler(
            companyDialogClick = ShowSeenConfidentialDialogAction(this),
            resumeClick = ResumeSeenItemClickHandler(this)
        )

        binding.recyclerView.adapter = adapter
        val layoutManager = binding.recyclerView.layoutManager
        binding.recyclerView.addOnScrollListener(ResumeSeenScrollListener(this, layoutManager))

        // Collection runs only while the view is at least started; since stateFlow keeps its
        // latest value, a result produced by getCalviLia before that point is still delivered.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel
                .stateFlow
                .collect(ResumeSeenStateCollector.ResumeSeenStateHandler(this@ResumeViewFragment))
        }

        viewModel.getCalviLia()
    }

    override fun dismiss() {
        val uiState = viewModel.stateFlow.value
        // Any other state, or null data, leaves the parent untouched.
        if (uiState is Result.Success) {
            val response = uiState.data as CalviLiaResponse?

            if (response != null) {
                // The cast holds only while this fragment is a child of TransparencyListFragment,
                // as ResumeTabsAdapter makes it.
                val flowFragment = parentFragment as TransparencyListFragment
                flowFragment.binding.subtitleText.text = response.title
                flowFragment.bindDescription(this, response.description)

                flowFragment.showContent()
            }
        }
    }
}
