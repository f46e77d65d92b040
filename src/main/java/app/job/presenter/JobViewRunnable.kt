/*
 * RxJava Action for JobFilterPresenter that runs one filter-screen update chosen by type. Types 0
 * and 1 dismiss loading, 2 shows the filter view and 3 refreshes the host. Any other value makes
 * the fragment's presenter load the initial filters.
 */
package app.job.presenter

import com.melratra.app.feature.job.view.JobFilterFragment

class JobViewRunnable(private val owner: JobFilterPresenter, private val type: Int) : io.reactivex.functions.Action {
    override fun run() {
        when (type) {
            0 -> {
            val fragment = owner.getView() as JobFilterFragment
            fragment.dismissLoading()
            return
            }
            1 -> {
            // Same effect as type 0, but skipped when no view is attached.
            val fragment2 = owner.getView() as JobFilterFragment?
            if (fragment2 != null) {
                fragment2.dismissLoading()
            }
            return
            }
            2 -> {
            val fragment3 = owner.getView() as JobFilterFragment?
            if (fragment3 != null) {
                fragment3.showFilterView()
            }
            return
            }
            3 -> {
            val fragment4 = owner.getView() as JobFilterFragment?
            if (fragment4 != null) {
                fragment4.refreshHost()
            }
            return
            }
            else -> {
            // The fragment's presenter is cast to JobFilterPresenter, so it must be one for this
            // branch.
            val fragment5 = owner.getView() as JobFilterFragment?
            if (fragment5 != null) {
                (fragment5.presenter as JobFilterPresenter).loadInitialFilters()
            }
            return
            }
        }
    }
}
