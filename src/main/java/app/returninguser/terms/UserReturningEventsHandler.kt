/*
 * Stores the returning-user event on the activity and tracks a screen view with its page name.
 */
package app.returninguser.terms

import app.base.BaseActivity2
import com.melratra.app.feature.config.domain.events.UserReturning
import com.melratra.app.feature.returninguser.view.ReturningUserActivity

class UserReturningEventsHandler(private val presenter: ReturningUserPresenter) : (UserReturning) -> Unit {

    override fun invoke(userReturning: UserReturning) {
        (presenter.view as? ReturningUserActivity)?.userReturning = userReturning
        // Tracking needs only a non-null view, so it still runs when the view is not a
        // ReturningUserActivity and nothing was stored.
        if (presenter.view != null) BaseActivity2.trackScreenView(userReturning.fluxoRetornante.pageName)
    }
}
