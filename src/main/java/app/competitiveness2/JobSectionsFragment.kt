package app.competitiveness2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment
import app.base.BaseFragment2
import app.base.MvpView
import app.job.presenter.JobListPresenter
import br.com.melratra.app.vagas.empregos.R
import com.google.android.material.tabs.TabLayout
import java.lang.ref.WeakReference

/**
 * The "My jobs" tab of the home screen (layout fragment_sections): saved jobs, applied jobs and
 * saved searches, one page each. OPEN_APPLIES_TAB or OPEN_CV_APPLIES opens the applied jobs, and
 * IS_VISUALIZATION_CV (sent by the home cards) opens the saved searches, which read it from their
 * own arguments. A page loads its data when it is shown.
 */
class JobSectionsFragment : Fragment(), MvpView<JobSectionsFragment, JobListPresenter> {

    private val presenter: JobListPresenter = createPresenter()

    private lateinit var sections: List<Fragment>

    override fun createPresenter(): JobListPresenter = JobListPresenter()

    override fun getFragmentTag(): String = "SAVED_JOBS"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sections, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.viewReference = WeakReference(this)
        val args = arguments ?: Bundle()
        val savedSearches = SavedSearchesFragment()
        savedSearches.arguments = Bundle(args)
        sections = listOf<Fragment>(SavedJobsFragment(), AppliedJobsFragment(), savedSearches)
        val titles = sections.map { (it as BaseFragment<*>).getTitle().orEmpty() }

        val pager = view.findViewById<ViewPager>(R.id.sections)!!
        pager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = sections.size
            override fun getItem(position: Int): Fragment = sections[position]
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = super.instantiateItem(container, position) as Fragment
                sections = sections.toMutableList().also { it[position] = page }
                return page
            }
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        view.findViewById<TabLayout>(R.id.tabs)!!.setupWithViewPager(pager)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                (sections[position] as? BaseFragment2)?.loadData()
            }
        })

        val first = when {
            args.getBoolean("OPEN_APPLIES_TAB") || args.getBoolean("OPEN_CV_APPLIES") -> 1
            args.containsKey("IS_VISUALIZATION_CV") -> 2
            else -> 0
        }
        pager.currentItem = first
        // onPageSelected does not fire for the page shown first.
        pager.post { (sections[first] as? BaseFragment2)?.loadData() }
    }

    /** Shows [items] (the user's saved jobs) in the saved jobs tab, once its list exists. */
    fun showItems(items: List<*>?) {
        if (!::sections.isInitialized) return
        val savedJobs = sections.firstOrNull() as? SavedJobsFragment ?: return
        if (savedJobs.view == null) return
        savedJobs.adapter.jobs.clear()
        savedJobs.adapter.jobs.addAll(items.orEmpty().filterIsInstance<com.melratra.app.feature.job.domain.Job>())
        savedJobs.adapter.notifyDataSetChanged()
    }
}
