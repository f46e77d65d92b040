/*
 * An Rx Action for CityRegionFilterPresenter. Code 0 shows loading, and any other code sets result
 * -99 and finishes the activity. Both do nothing when no view is attached.
 */
package app.job.presenter

class CityFilterTask(val owner: CityRegionFilterPresenter, val action: Int) : io.reactivex.functions.Action {
    override fun run() {
        when (action) {
            0 -> {
                val view = owner.view
                view?.showLoading()
            }
            else -> {
                val activity = owner.view
                if (activity != null) {
                    activity.setResult(-99)
                    activity.finish()
                }
            }
        }
    }

}
