/*
 * Shows the user's saved jobs in a paged list, and every load goes through
 * SavedJobsPresenter.runGuarded as an EventPurger carrying a page number. Page 0 is requested once
 * by loadData, again on every onResume, and again after an OK result for request 1000; the scroll
 * listener requests later pages. Adapter callbacks turn a job tap into a JobActionRunnable and a
 * jobs list into a CallbackDispatcher on the same presenter. binding and adapter exist only after
 * onViewCreated, so showError checks binding first.
 */
package app.competitiveness2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment2
import app.callback.CallbackDispatcher
import app.databinding.RecyclerListBinding2
import app.job.presenter.EventPurger
import app.job.presenter.JobActionRunnable
import app.job.presenter.SavedJobsPresenter
import app.jobs.adapters.EndlessScrollListener
import app.jobs.adapters.JobSearchAdapter2
import app.text.links.gone
import app.text.links.visible
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.domain.Job

class SavedJobsFragment() : BaseFragment2() {

    /**
     * The renamed getter avoids a JVM signature clash with the explicit getBinding() below.
     */
    @get:JvmName("bindingValue")
    lateinit var binding: RecyclerListBinding2
    lateinit var adapter: JobSearchAdapter2
    /**
     * Set after the first loadData request, so later loadData calls do nothing.
     */
    private var loadRequested: Boolean = false

    @SuppressLint("ValidFragment")
    constructor(originScreen: Int) : this()

    override fun loadData() {
        if (!loadRequested) {
            val savedJobsPresenter =
                (presenter ?: SavedJobsPresenter().also { presenter = it }) as SavedJobsPresenter
            savedJobsPresenter.runGuarded(EventPurger(DEFAULT_VALUE.toLong(), savedJobsPresenter))
            loadRequested = true
        }
    }

    fun getBinding(): RecyclerListBinding2 {
        return binding
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_saved_jobs
    }

    override fun createPresenter(): Any {
        return SavedJobsPresenter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            val savedJobsPresenter = presenter as SavedJobsPresenter
            savedJobsPresenter.runGuarded(EventPurger(DEFAULT_VALUE.toLong(), savedJobsPresenter))
        }
    }

    override fun onResume() {
        super.onResume()
        val savedJobsPresenter = presenter as SavedJobsPresenter
        savedJobsPresenter.runGuarded(EventPurger(DEFAULT_VALUE.toLong(), savedJobsPresenter))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RecyclerListBinding2.bind(view)
        adapter = JobSearchAdapter2(
            "saved",
            { job: Job? ->
                val savedJobsPresenter = presenter as SavedJobsPresenter
                // Jobs without an id are ignored.
                val id = job?.id
                if (id != null) {
                    savedJobsPresenter.runGuarded(
                        JobActionRunnable(savedJobsPresenter, id.toLong(), 1)
                    )
                }
            },
            { jobs ->
                val savedJobsPresenter = presenter as SavedJobsPresenter
                savedJobsPresenter.runGuarded(
                    CallbackDispatcher(10, savedJobsPresenter, ArrayList(jobs))
                )
            }
        )
        binding.savedJobsList.adapter = adapter
        val layoutManager = LinearLayoutManager(context)
        binding.savedJobsList.layoutManager = layoutManager
        // The listener gets the same layout manager the list uses.
        binding.savedJobsList.addOnScrollListener(SavedJobsScrollListener(layoutManager))
    }

    override fun getTitle(): String {
        return "Vagas salvas"
    }

    override fun showError() {
        // showError can arrive before onViewCreated has bound the views, and in that case it does
        // nothing.
        if (::binding.isInitialized) {
            binding.countLabel.text = getString(R.string.generic_error_message)
            visible(binding.savedJobsErrorContainer)
            gone(binding.savedJobsList)
        }
    }

    inner class SavedJobsScrollListener(
        layoutManager: LinearLayoutManager
    ) : EndlessScrollListener(layoutManager) {
        /**
         * Requests the page number supplied by EndlessScrollListener.
         */
        override fun onLoadMore(currentPage: Int) {
            val savedJobsPresenter = presenter as SavedJobsPresenter
            savedJobsPresenter.runGuarded(EventPurger(currentPage.toLong(), savedJobsPresenter))
        }
    }

    companion object {
        /**
         * Page number used for the first load.
         */
        private const val DEFAULT_VALUE = 0
    }
}
