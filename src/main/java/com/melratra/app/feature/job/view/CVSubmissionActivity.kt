/*
 * Screen that lists CV submission types and returns the one the user taps. onCreate restores the
 * current selection from saved state, or else from the launching intent. It then attaches the
 * adapter and asks CvSubmissionPresenter to load the types. The loaded list enters through
 * showSubmissionFilters, which refills the adapter and marks the current selection. Intent extra,
 * saved state and result all use the key "CV_SUBMISSION_EXTRA".
 */
package com.melratra.app.feature.job.view

import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity2
import br.com.melratra.app.vagas.empregos.R
import app.databinding.ToolbarRecyclerBinding2
import app.competitiveness2.CvSubmission
import app.competitiveness2.CvSubmissionAdapter
import app.competitiveness2.OnResultListener
import app.competitiveness2.CvSubmissionPresenter
import toolbar.ToolbarUtils

open class CVSubmissionActivity : BaseActivity2<CvSubmissionPresenter>() {

    override fun getLayoutId() = R.layout.activity_cv_submission

    lateinit var binding2: ToolbarRecyclerBinding2

    private val adapter = CvSubmissionAdapter()
    private var cvSubmission: CvSubmission? = null

    final override fun createPresenter(): CvSubmissionPresenter = CvSubmissionPresenter()

    /**
     * Both updateAdapterList and onSaveInstanceState read the selection through this open method,
     * so an override changes both.
     */
    open fun selectedSubmission(): CvSubmission? = cvSubmission

    open fun updateAdapterList(list: List<CvSubmission>) {
        // Sets the id the adapter marks as selected: selection id 7 gives selectedId 7, and no
        // selection gives DEFAULT_ID.
        val submissionId = selectedSubmission()?.id ?: DEFAULT_ID
        val items = adapter.cvSubmissions
        // The adapter's own list is cleared and refilled in place, and notifyDataSetChanged then
        // redraws every row.
        items.clear()
        adapter.selectedId = submissionId
        items.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast needs binding to be a ToolbarRecyclerBinding2 once super.onCreate returns; any
        // other type throws ClassCastException.
        binding2 = binding as ToolbarRecyclerBinding2
        setupToolbar()

        // Saved state is read before the intent, so a recreated activity keeps the selection it
        // saved.
        if (savedInstanceState != null && savedInstanceState["CV_SUBMISSION_EXTRA"] != null) {
            cvSubmission = savedInstanceState["CV_SUBMISSION_EXTRA"] as CvSubmission
        } else {
            if (intent != null && intent.hasExtra("CV_SUBMISSION_EXTRA")) {
                // The non-null cast fails if the extra exists but holds null.
                cvSubmission = intent.getSerializableExtra("CV_SUBMISSION_EXTRA") as CvSubmission
            }
        }

        // The adapter is attached before loading starts, so the list has a target when it arrives.
        setupRecyclerView()
        presenter.loadSubmissionTypes()
    }

    /** The presenter hands over the submission types to choose from. */
    fun showSubmissionFilters(list: List<CvSubmission>) = updateAdapterList(list)

    open fun setupRecyclerView() {
        binding2.recyclerView.adapter = adapter
        adapter.listener = object : OnResultListener {
            override fun onResult(submission: CvSubmission) {
                // Tapping an item sets RESULT_OK with that submission and finishes; the screen's
                // own selection is never changed.
                Intent().apply {
                    putExtra("CV_SUBMISSION_EXTRA", submission)
                }.run {
                    setResult(RESULT_OK, this)
                    finish()
                }
            }
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        // With no selection null is stored, and onCreate's null check then falls back to the
        // intent extra.
        outState.putSerializable("CV_SUBMISSION_EXTRA", selectedSubmission())
        super.onSaveInstanceState(outState)
    }

    open fun setupToolbar() {
        ToolbarUtils.setup(this, binding2.toolbar)
        setTransparentStatusBar(false)
    }

    companion object {
        /**
         * The selectedId handed to the adapter when no submission is selected.
         */
        const val DEFAULT_ID = -2L
    }
}
