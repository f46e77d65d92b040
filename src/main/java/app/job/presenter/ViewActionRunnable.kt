/*
 * An RxJava Action that applies one view change to the presenter's JobDetailFragment, picked by
 * actionId. Id 0 shows the action container, 1 dismisses loading, 2 turns off new registration and
 * 3 refreshes the host. Any other id hides the loading overlay and makes it non-clickable, hides
 * the loading view and reveals the detail content.
 */
package app.job.presenter

import android.view.View
import app.competitiveness2.JobDetailFragment

class ViewActionRunnable(private val presenter: JobDetailPresenter, private val actionId: Int) : io.reactivex.functions.Action {
    override fun run() {
        when (actionId) {
            0 -> {
                (presenter.getView() as JobDetailFragment).binding.actionContainer.visibility = View.VISIBLE

            }

            1 -> {
                (presenter.getView() as JobDetailFragment).dismissLoading()

            }

            // Ids 2, 3 and above use safe calls, so they do nothing while the presenter has no
            // view.
            2 -> {
                (presenter.getView() as JobDetailFragment?)?.newRegistrationEnabled = false
            }

            3 -> {
                (presenter.getView() as JobDetailFragment?)?.refreshHost()
            }

            else -> {
                (presenter.getView() as JobDetailFragment?)?.binding?.loadingOverlay?.visibility = View.GONE
                (presenter.getView() as JobDetailFragment?)?.binding?.loadingOverlay?.isClickable = false
                (presenter.getView() as JobDetailFragment?)?.binding?.loadingView?.hide()
                (presenter.getView() as JobDetailFragment?)?.binding?.detailContent?.visibility = View.VISIBLE
            }
        }
    }

}
