/*
 * RxJava Action for JobSearchPresenter that runs one view update chosen by type. Type 0 ends
 * loading and shows the current order in the hint, type 1 shows the job-load error alert, and
 * anything else hides progress. Each branch skips its work when no view is attached.
 */
package app.job.presenter

import app.competitiveness2.JobSearchFragment
import br.com.melratra.app.vagas.empregos.R

class JobSearchOrderRunnable(private val type: Int, private val owner: JobSearchPresenter) : io.reactivex.functions.Action {
    override fun run() {
        when (type) {
            0 -> {
            val fragment = owner.getView() as JobSearchFragment?
            if (fragment != null) {
                fragment.dismissLoading()
            }
            val view = owner.getView()
            if (view != null) {
                // With no order set, loading is still dismissed but the hint keeps its previous
                // text.
                val order = owner.order
                if (order != null) {
                    // The order supplies a string resource id, so the hint text follows the
                    // order's own label.
                    view.binding.hintView.setText(order.resId)
                    return
                }
            }
            return
            }
            1 -> {
            val fragment2 = owner.getView() as JobSearchFragment?
            if (fragment2 != null) {
                fragment2.showAlert(owner.getView()?.getString(R.string.error_load_job))
            }
            return
            }
            else -> {
            val fragment3 = owner.getView() as JobSearchFragment?
            if (fragment3 != null) {
                fragment3.hideProgress()
            }
            return
            }
        }
    }
}
