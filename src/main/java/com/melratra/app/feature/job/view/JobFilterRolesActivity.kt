/*
 * Shows a role search field whose dropdown suggestions come from a RoleAutocompleteAdapter fed by
 * the presenter, with picked items handled by RoleItemClickListener. onCreate must run first,
 * because it sets the binding that finish and onResume read. The field is prefilled from an intent
 * extra. The keyboard is raised on every resume and hidden again on finish. The action button and
 * divider clicks go to dispatcher objects built with code 11.
 */
package com.melratra.app.feature.job.view

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import app.base.BaseActivity2
import app.competitiveness2.RoleItemClickListener
import app.databinding.SearchFormBinding
import app.job.presenter.JobFilterRolesPresenter
import app.jobs.adapters.RoleAutocompleteAdapter
import app.ui.clicks.ClickDispatcher2
import app.ui.clicks.ScreenClickRouter
import br.com.melratra.app.vagas.empregos.R
import kotlin.math.roundToInt

class JobFilterRolesActivity : BaseActivity2<JobFilterRolesPresenter>() {
    lateinit var binding: SearchFormBinding
    lateinit var adapter: RoleAutocompleteAdapter

    override fun getLayoutId(): Int = R.layout.activity_job_filter_roles

    /**
     * Hides the keyboard through the input's window token before super.finish(), so it does not
     * stay open over the next screen; this needs binding, which onCreate sets.
     */
    override fun finish() {
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
        super.finish()
    }

    override fun createPresenter() = JobFilterRolesPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base class inflates getLayoutId(); that layout must yield a SearchFormBinding or
        // this cast throws.
        binding = getBinding() as SearchFormBinding
        setTransparentStatusBar(false)
        intent?.run {
            // Prefills the query with the role passed by the caller; when the extra is missing,
            // getStringExtra gives null.
            binding.searchInput.setText(getStringExtra("JobFilterRolesActivity.DATA_ROLE"))
        }
        adapter = RoleAutocompleteAdapter(this, presenter)

        with(binding.searchInput) {
            setAdapter(this@JobFilterRolesActivity.adapter)
            // Converts 2 dp to pixels, e.g. density 2.625 gives 5.25, which rounds to 5 px below
            // the field.
            setDropDownVerticalOffset(this@JobFilterRolesActivity.resources.displayMetrics.density.times(2).roundToInt())
            // Sizes the dropdown to the full screen width in pixels, not to the field's own width.
            setDropDownWidth(this@JobFilterRolesActivity.resources.displayMetrics.widthPixels)
            onItemClickListener = RoleItemClickListener(this@JobFilterRolesActivity)
        }

        binding.actionButton.setOnClickListener(ClickDispatcher2(11, this))
        binding.divider.setOnClickListener(ScreenClickRouter(11, this))
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested first so the forced soft input targets this field each time the
        // screen resumes.
        binding.searchInput.requestFocus()
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
}
