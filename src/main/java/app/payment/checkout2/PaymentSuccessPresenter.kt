/*
 * Presenter for PaymentSuccessActivity. It resolves the events repository and the user session
 * from ServiceLocator, each only on the first read of its property. It hands actions to
 * BasePresenter's runGuarded.
 */
package app.payment.checkout2

import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.payment.view.PaymentSuccessActivity
import app.di.ServiceLocator
import app.callback.BasePresenter
import app.profile.model.UserSession

class PaymentSuccessPresenter : BasePresenter<PaymentSuccessActivity>() {
    val eventsRepositoryLazy = lazy { ServiceLocator.get(EventsRepository::class.java) }
    /**
     * Holds the UserSession, which is read through userSession.
     */
    val paymentTrackerLazy = lazy { ServiceLocator.get(UserSession::class.java) }

    val eventsRepository: EventsRepository
        get() = eventsRepositoryLazy.value

    val userSession: UserSession
        get() = paymentTrackerLazy.value

    /** Runs [action] on the screen, guarded like the other presenter actions. */
    fun subscribe(action: io.reactivex.functions.Action) = runGuarded(action)
}
