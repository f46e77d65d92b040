/*
 * Lets the user pick one JobSearchOrder from a toolbar list whose labels come from
 * JobSearchOrderLabelMapper. The presenter is built from the order passed in the intent extras.
 * onCreate then runs a TaskDispatcher with either the order saved before recreation or that
 * presenter order. onSaveInstanceState writes the adapter's current pick under the same key, so
 * after rotation the user's choice wins over the caller's original.
 */
package com.melratra.app.feature.job.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity2
import app.callback.TaskDispatcher
import app.competitiveness2.JobSearchOrderLabelMapper
import app.databinding.ToolbarRecyclerBinding
import app.job.presenter.JobSearchOrderEvent
import app.jobs.adapters.SingleOptionAdapter
import app.toolbar.ToolbarUtils
import app.ui.clicks.ScreenClicks
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.domain.JobSearchOrder

class JobSearchOrderSelectionActivity : BaseActivity2<JobSearchOrderEvent>() {

    lateinit var binding: ToolbarRecyclerBinding
    lateinit var adapter: SingleOptionAdapter<JobSearchOrder>

    override fun getLayoutId(): Int = R.layout.activity_job_search_order_selection

    /**
     * A missing extra becomes null through the nullable cast; an extra of another type would
     * throw.
     */
    override fun createPresenter() =
        JobSearchOrderEvent(intent?.extras?.getSerializable("KEY_JOB_SEARCH_ORDER_SELECTION_LAST_ORDER") as JobSearchOrder?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBinding() as ToolbarRecyclerBinding

        ToolbarUtils.setUpToolbar(this, binding.toolbar)
        supportActionBar?.show()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        adapter = SingleOptionAdapter(JobSearchOrderLabelMapper(this))

        binding.recyclerView.adapter = adapter

        binding.actionButton.setOnClickListener(ScreenClicks(9, this))

        // Saved state is read first, falling back to presenter.order. For example, if the caller
        // passed one order and the user picked another before rotation, the picked one is used.
        presenter.runGuarded(
            TaskDispatcher(
                4,
                presenter,
                savedInstanceState?.getSerializable("KEY_JOB_SEARCH_ORDER_SELECTION_LAST_ORDER") as JobSearchOrder?
                    ?: presenter.order
            )
        )
    }

    /**
     * selectedItem may be null when nothing is chosen, and then null is stored; the nullable cast
     * above reads it back as null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(
            "KEY_JOB_SEARCH_ORDER_SELECTION_LAST_ORDER",
            adapter.selectedItem
        )
        super.onSaveInstanceState(outState)
    }
}
