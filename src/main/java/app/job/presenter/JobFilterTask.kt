/*
 * Performs one of four updates on the job filter screen for JobSearchPresenter2, chosen by the
 * action code fixed at construction. The view is read when run() executes, not when the task is
 * built. Codes 0, 1 and the default branch do nothing without a view.
 */
package app.job.presenter

import android.view.View
import app.user.branches.CompanyBranchLoader
import com.melratra.app.feature.job.view.propertiesSecondInput
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.domain.ScreenDetails
import com.melratra.app.feature.user.domain.SearchParam
import com.melratra.app.feature.user.view.SelectMultItemActivity
import io.reactivex.functions.Action

class JobFilterTask(private val presenter: JobSearchPresenter2, private val action: Int) : Action {

    override fun run() {
        when (action) {
            0 -> {
                presenter.view?.apply {
                    val values = ArrayList<String>()
                    presenter.segmentItems.forEach {
                        values.add(it.getDisplayName())
                    }
                    // Opens the multi-select screen for company branches, seeded with the display
                    // names of the presenter's current segment items. The list's size is passed as
                    // well, so two selected branches pass 2, and an empty selection passes an
                    // empty list and 0.
                    SelectMultItemActivity.SelectMultItemLauncher.startSelectMultItem(
                        this,
                        CompanyBranchLoader,
                        ScreenDetails(
                            getString(R.string.job_filter_segment_area_label),
                            getString(R.string.button_select_company_brach),
                            "",
                            values

                        ),
                        SearchParam(1),
                        6798,
                        Int.MAX_VALUE,
                        values.size,
                        0
                    )
                }
            }
            1 -> {
                presenter.view?.apply {
                    // Code 1 only hides the second properties input.
                    binding.propertiesSecondInput.visibility = View.GONE
                }
            }
            2 -> {
                // Code 2 needs an attached view and an assigned jobSearchFilter, because the !!
                // calls and the lateinit read throw otherwise. It refreshes the host before
                // applying the filter.
                presenter.view!!.refreshHost()
                presenter.view!!.applyJobFilter(presenter.jobSearchFilter)
            }
            else -> {
                // Any other code only refreshes the host.
                presenter.view?.apply {
                    refreshHost()
                }
            }
        }
    }

}
