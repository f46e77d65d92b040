/*
 * Subclass of the salary range screen that shows ranges in a SingleOptionAdapter labelled by each
 * range's description. A pick only marks a row; the apply button, wired after the base onCreate,
 * handles the rest through ClickDispatcher(14). Because getSelectedRange prefers the adapter's
 * pick, the base onSaveInstanceState saves the current choice and restores it on recreation.
 */
package com.melratra.app.feature.job.view

import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import app.jobs.adapters.SingleOptionAdapter
import app.toolbar.ToolbarUtils
import app.ui.clicks.ClickDispatcher
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.config.domain.SalaryRange

class SalaryRangesActivity2 : SalaryRangesActivity() {

    lateinit var adapter: SingleOptionAdapter<SalaryRange>

    override fun getLayoutId(): Int = R.layout.activity_salary_ranges2

    /**
     * Before any pick, or before the adapter has a selection, the starting range is used.
     */
    override fun getSelectedRange(): SalaryRange? =
        adapter.selectedItem ?: initialRange

    /**
     * Replaces the base wiring, so rows here do not finish the screen when tapped.
     */
    override fun setupRecycler() {
        adapter = SingleOptionAdapter<SalaryRange> { it.description }
        binding.list.adapter = adapter
    }

    override fun setupToolbar() {
        binding.toolbar.run {
            ToolbarUtils.setUpToolbar(this@SalaryRangesActivity2, this)
        }
        setStatusBarColor(R.color.blue_800, true)
    }

    /**
     * The selection is set before the items are replaced. On first load getSelectedRange returns
     * initialRange, which after recreation is the range saved by the base class.
     */
    override fun showSalaryRanges(salaryRanges: List<SalaryRange>) {
        adapter.selectedItem = getSelectedRange()
        adapter.replaceItems(salaryRanges)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<AppCompatButton>(R.id.salaryRangeApplyButton).setOnClickListener(
            ClickDispatcher(
                14,
                this
            )
        )
    }
}
