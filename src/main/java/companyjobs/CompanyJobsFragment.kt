/*
 * Hosts a job search fragment in a bare container whose id is the fragment container id, and
 * passes it a search filter built from the company name argument.
 */
package companyjobs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.competitiveness2.JobSearchFragment
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.domain.JobSearchFilter

/**
 * The jobs of one company (argument "companyName"): the job search run for the company's name,
 * shown inside this fragment.
 */
class CompanyJobsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.fragment_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a recreation the child fragment manager restores the search fragment itself, so
        // adding it again would stack a second copy.
        if (savedInstanceState != null) return
        // A missing argument gives an empty company name, which still builds a filter.
        val companyName = arguments?.getString("companyName").orEmpty()
        val search = JobSearchFragment().apply {
            arguments = Bundle().apply {
                putSerializable("JobFilterFragment.DATA_SEARCH_FILTER", JobSearchFilter(companyName))
            }
        }
        childFragmentManager.beginTransaction().replace(view.id, search).commit()
    }
}
