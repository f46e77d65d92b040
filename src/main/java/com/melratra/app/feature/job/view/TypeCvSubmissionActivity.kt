package com.melratra.app.feature.job.view

import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import app.competitiveness2.CvSubmission
import app.jobs.adapters.SingleOptionAdapter
import app.utils.ToolbarUtils
import br.com.melratra.app.vagas.empregos.R

class TypeCvSubmissionActivity : CVSubmissionActivity() {

    lateinit var adapter: SingleOptionAdapter<CvSubmission>
    override fun getLayoutId(): Int = R.layout.activity_cv_submission
    /**
     * Falls back to the default while nothing is selected.
     */
    override val cvSubmission: CvSubmission
        get() = adapter.selectedItem ?: defaultCvSubmission

    /**
     * Must run before cvSubmission or updateAdapterList is used, since both read the lateinit
     * adapter.
     */
    override fun setupRecyclerView() {
        adapter = SingleOptionAdapter<CvSubmission> { it.name }
        binding.recyclerView.adapter = adapter
    }

    override fun setupToolbar() {
        binding.toolbar.let {
            ToolbarUtils.setup(this, it)
            setStatusBarColor(
                R.color.blue_800,
                true
            )
        }
    }

    override fun updateAdapterList(cvSubmissionList: List<CvSubmission>) {
        adapter.apply {
            // Reads the current choice, or the default, before the list is replaced, so the
            // selection carries over the refresh.
            this.selectedItem = cvSubmission
            this.replaceItems(cvSubmissionList)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<AppCompatButton>(R.id.typeCvApplyButton).setOnClickListener {
            onClickApply(this)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
