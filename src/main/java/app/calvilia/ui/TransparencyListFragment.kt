/*
 * Hosts the two-tab screen of who viewed or found the resume: setupTabs builds a
 * ResumeViewFragment and a ResumeFoundFragment, pages them through ResumeTabsAdapter and tracks
 * each tab switch. Selecting a tab calls that child's dismiss, through which a child pushes title
 * and description back via binding, bindDescription and showContent. Other methods open similar
 * jobs, show an error view and rebuild the tabs to retry; analytics go through the lazily resolved
 * EventsRepository.
 */
package app.calvilia.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.competitiveness2.JobSearchFragment
import app.competitiveness2.SegmentSelectionListener
import app.di.ServiceLocator
import app.image.request.Dismissible
import app.storage.KeyValueStore
import app.text.links.enableTransition
import app.text.links.gone
import app.text.links.visible
import app.ui.clicks.ScreenClickDispatcher
import app.ui.clicks.ClickDispatcher4
import app.ui.clicks.ScreenClickRouter
import br.com.melratra.app.vagas.empregos.R
import br.com.melratra.app.vagas.empregos.databinding.FragmentResumeFoundBinding
import com.melratra.app.analytics.EventsRepository
import app.base.BaseActivity
import app.base.TransitionType
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.google.android.material.tabs.TabLayout
import ralvolio.CompanyActivity

class TransparencyListFragment : Fragment(R.layout.fragment_resume_found) {

    /**
     * Read by ResumeViewFragment.dismiss to set the subtitle, so it must be initialized before a
     * child dismisses.
     */
    lateinit var binding: FragmentResumeFoundBinding
    /**
     * Same instances, in the same order, as handed to the pager; tab position n indexes entry n.
     */
    private lateinit var fragmentList: List<Dismissible>

    private lateinit var tabListener: TabLayout.OnTabSelectedListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResumeFoundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both records fire on every view creation, including when the view is rebuilt after
        // returning from the back stack.
        events().trackViewGA("quem-viu-meu-cv_lista-de-empresas")

        events().trackEvents(
            "ct_Transparency_QuemViuSeuCV",
            "quem-viu-meu-cv_lista-de-empresas",
            "onview",
            null
        )

        setupTabs()

        binding.contentView.setOnClickListener(ClickDispatcher4(22, this))

        binding.footerText.setOnClickListener(ScreenClickRouter(24, this))
    }

    /**
     * The activity's name and id become the search filter, the id widened to Long as the only
     * segment area; JobSearchFragment is then added on top through BaseActivity, which requires
     * the host activity to be one.
     */
    fun openSimilarJobs(role: CompanyActivity) {
        events().trackEvents(
            "ct_Transparency_Segment_Click",
            "quem-viu-meu-cv_lista-de-empresas",
            "clique:ver-vagas-mesmo-ramo",
            null
        )
        val filter = JobSearchFilter(
            role.name,
            segmentArea = listOf(role.id.toLong())
        )
        val bundle = Bundle()
        bundle.putSerializable("JobFilterFragment.DATA_SEARCH_FILTER", filter)
        bundle.putSerializable("JOB_SEARCH_WHEN_APPEAR", true)
        (requireActivity() as BaseActivity)
            .addFragmentDefault(
                JobSearchFragment::class.java,
                bundle,
                TransitionType.NONE,
                true
            )
    }

    /**
     * Sets the description text; the click target depends on which tab supplied it,
     * ResumeViewFragment getting ScreenClickDispatcher and any other fragment
     * SegmentSelectionListener.
     */
    fun bindDescription(fragment: Fragment, description: String) {
        binding.titleText.text = description
        binding.titleText.setOnClickListener(
            when (fragment) {
                is ResumeViewFragment -> ScreenClickDispatcher(28, this)
                else -> SegmentSelectionListener(1)
            }
        )
    }

    val eventsLazy: Lazy<EventsRepository> = lazy { ServiceLocator.get(EventsRepository::class.java) }

    fun events(): EventsRepository = eventsLazy.value

    /** The same repository, as the screen's click dispatchers read it. */
    val eventsRepository: EventsRepository
        get() = events()

    private val eventStore: Lazy<KeyValueStore> = lazy { ServiceLocator.get(KeyValueStore::class.java) }

    private fun setupTabs() {
        // New fragment instances on each call; fragmentList and the pager adapter must share them,
        // since the tab listener looks them up by position.
        fragmentList = listOf(ResumeViewFragment(), ResumeFoundFragment())

        val viewPager = binding.viewPager
        binding.tabLayout.setupWithViewPager(viewPager)

        // A repeated call would otherwise leave the old listener attached, and each tab switch
        // would dismiss and be tracked twice.
        if (::tabListener.isInitialized) binding.tabLayout.removeOnTabSelectedListener(tabListener)
        tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val actualFragment = fragmentList[it.position]

                    // dismiss reads the parent fragment and view model, so a page not yet added is
                    // skipped.
                    if ((actualFragment as Fragment).isAdded) {
                        actualFragment.dismiss()
                    }

                    if (actualFragment is ResumeViewFragment) {
                        events().trackEvents(
                            "ct_Transparency_Aba_ResumeSeen",
                            "quem-viu-meu-cv_lista-de-empresas",
                            "clique:aba-visitas-ao-cv",
                            null
                        )
                    } else {
                        events().trackEvents(
                            "ct_Transparency_Aba_ResumeFound",
                            "quem-viu-meu-cv_lista-de-empresas",
                            "clique:aba-te-encontraram-pela-busca",
                            null
                        )
                    }
                }
            }
        }

        // Order must match fragmentList: seen first, found second.
        val titleList = listOf(
            getString(R.string.resume_seen_tab_name),
            getString(R.string.resume_found_tab_name)
        )

        val adapter = ResumeTabsAdapter(childFragmentManager, fragmentList, titleList)

        viewPager.adapter = adapter

        binding.tabLayout.addOnTabSelectedListener(tabListener)
    }

    /** Retry after an error: the tabs are built again, so each one loads its list anew. */
    fun checkTransparencyRegister() {
        setupTabs()
    }

    fun showContent() {
        // The tab strip is made visible only here, so the tabs stay hidden until a caller such as
        // ResumeViewFragment.dismiss has data to show.
        binding.content.enableTransition()
        binding.tabLayout.visible()
    }

    fun showError() {
        // Replaces the whole content area with the error view.
        binding.content.gone()
        binding.contentError.visible()
    }
}
