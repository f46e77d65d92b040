/*
 * Lists the user's stored recent job searches and, on a tap, asks the hosting HomeActivity to open
 * job search with the chosen filter. It reads the set from the presenter's key-value store, shows
 * the container only when the set is non-empty, and gives the adapter an insertion-ordered copy.
 * It then sets loadState to COMPLETED and notifies the callback.
 */
package app.benefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.callback2.LastSearchCallback
import app.databinding.LinearListBinding
import app.home.menu.LastSearchViewModel
import app.text.links.visible
import app.ui.list.LastSearchAdapter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.domain.JobSearchFilter

class LastSearchFragment : BaseFragment<LastSearchViewModel>() {
    private lateinit var binding: LinearListBinding

    override fun getLayoutResId(): Int {
        return R.layout.fragment_last_search
    }

    /**
     * If this is assigned before onViewCreated, its notifyLoaded is called once the list is bound;
     * if it is null, nothing is notified.
     */
    var viewModel: LastSearchCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LinearListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun createViewModel(): LastSearchViewModel {
        return LastSearchViewModel()
    }

    override fun getScreenTag() = "LastSearchFragment"
    /**
     * Goes from IDLE to COMPLETED only at the end of onViewCreated, after the adapter is set.
     */
    var loadState: LoadState = LoadState.IDLE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            context.let {
                recyclerView.layoutManager = LinearLayoutManager(it)
                // A missing key gives an empty set; the cast is unchecked, so it assumes the
                // stored set holds JobSearchFilter items.
                val set: Set<JobSearchFilter> =
                    presenter.keyValueStore.get("JobFilterFragment.DATA_SEARCH_FILTER_LIST") as Set<JobSearchFilter>? ?: emptySet()

                // The container is only ever shown here, never hidden, so with an empty set it
                // keeps whatever visibility the layout gives it.
                if (set.isNotEmpty()) {
                    container.visible()
                }
                // The LinkedHashSet copy keeps the stored set's iteration order and gives the
                // adapter its own instance instead of the stored one.
                val currentSet = LinkedHashSet(set)
                recyclerView.adapter = LastSearchAdapter(currentSet) { filterSelected ->
                    (getBaseActivity() as? HomeActivity)?.showJobSearch(
                        true,
                        filterSelected
                    )
                }
                loadState = LoadState.COMPLETED
                viewModel?.notifyLoaded()
            }
        }
    }
}
