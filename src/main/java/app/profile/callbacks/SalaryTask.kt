/*
 * Updates the interest editor according to kind. Kind 0 writes the salary range description into
 * the fourth field, or null when no range is set. Kind 1 repopulates the fields before setting up
 * the views and refreshing the host, and any other kind sets up and refreshes without
 * repopulating.
 */
package app.profile.callbacks

class SalaryTask(
    private val presenter: InterestEditionPresenter,
    private val kind: Int
) : io.reactivex.functions.Action {

    override fun run() {
        when (kind) {
            0 -> {
                val view = presenter.view
                val binding = view.binding
                val description = (view.presenter as InterestEditionPresenter).salaryRange?.description
                binding.fourthInput.setText(description)
            }
            1 -> {
                presenter.view.populateFields()
                presenter.view.setupViews()
                presenter.view.refreshHost()
            }
            else -> {
                presenter.view.setupViews()
                presenter.view.refreshHost()
            }
        }
    }
}
