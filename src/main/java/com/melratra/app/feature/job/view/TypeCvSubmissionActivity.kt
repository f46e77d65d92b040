/*
 * Lets the user pick one CV submission type from a single-choice list and returns it to the
 * caller. The superclass calls the setup hooks and passes the options to updateAdapterList. When
 * nothing is selected, the handed-in choice or else the first option takes its place.
 */
package com.melratra.app.feature.job.view

import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import app.competitiveness2.CvSubmission
import app.jobs.adapters.SingleOptionAdapter
import app.utils.ToolbarUtils
import android.content.Intent
import br.com.melratra.app.vagas.empregos.R

class TypeCvSubmissionActivity : CVSubmissionActivity() {

    /**
     * Created in setupRecyclerView, which must run before cvSubmission or updateAdapterList is
     * used.
     */
    lateinit var adapter: SingleOptionAdapter<CvSubmission>
    override fun getLayoutId(): Int = R.layout.activity_cv_submission
    val cvSubmission: CvSubmission
        get() = adapter.selectedItem ?: defaultCvSubmission

    /**
     * Holds the last list passed to updateAdapterList; if it is empty and no choice was handed in,
     * defaultCvSubmission throws on index 0.
     */
    private var submissions: List<CvSubmission> = emptyList()

    /** The choice handed in (or restored), else the list's first option. */
    val defaultCvSubmission: CvSubmission
        get() = selectedSubmission() ?: submissions[DEFAULT_POSITION]

    override fun setupRecyclerView() {
        adapter = SingleOptionAdapter<CvSubmission> { it.name }
        binding2.recyclerView.adapter = adapter
    }

    override fun setupToolbar() {
        binding2.toolbar.let {
            ToolbarUtils.setup(this, it)
            setStatusBarColor(
                R.color.blue_800,
                true
            )
        }
    }

    override fun updateAdapterList(cvSubmissionList: List<CvSubmission>) {
        submissions = cvSubmissionList
        adapter.apply {
            // Keeps an earlier pick and sets the selection before the items are replaced; with an
            // empty list and no pick, the selection becomes null.
            this.selectedItem = selectedItem ?: selectedSubmission() ?: submissions.getOrNull(DEFAULT_POSITION)
            this.replaceItems(cvSubmissionList)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<AppCompatButton>(R.id.typeCvApplyButton).setOnClickListener {
            onClickApply(this)
        }
    }

    /** Returns the chosen submission, if there is one, to the caller and closes the screen. */
    private fun onClickApply(activity: TypeCvSubmissionActivity) {
        // Uses the same fallback order as updateAdapterList, and returns without setting a result
        // when there is nothing to return.
        val submission = activity.adapter.selectedItem ?: activity.selectedSubmission()
            ?: activity.submissions.getOrNull(DEFAULT_POSITION) ?: return
        activity.setResult(RESULT_OK, Intent().putExtra("CV_SUBMISSION_EXTRA", submission))
        activity.finish()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
