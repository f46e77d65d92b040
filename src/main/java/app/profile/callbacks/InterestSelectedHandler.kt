/*
 * Passes each chosen Interest to ActionDispatcher 14 through the interest presenter's runGuarded.
 */
package app.profile.callbacks

import app.callbacks.ActionDispatcher
import com.melratra.app.feature.user.domain.Interest

class InterestSelectedHandler(
    private val presenter: InterestEditionPresenter
) : (Interest) -> Unit {

    override fun invoke(interest: Interest) {
        presenter.runGuarded(ActionDispatcher(14, presenter, interest))
    }
}
