/*
 * Presenter for CancelRegisterActivity with two dependencies, each taken from ServiceLocator on
 * first access and then cached. CancelFunnilEventsHandler and CancelRegisterErrorHandler both act
 * through its view.
 */
package app.register

import app.callback.BasePresenter
import app.di.ServiceLocator
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.config.domain.events.repository.FunnilEventsGARepositoryImpl
import com.melratra.app.feature.register.view.CancelRegisterActivity

class CancelRegisterPresenter : BasePresenter<CancelRegisterActivity>() {
    private val eventsRepository by lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }
    val funnilEvents by lazy {
        ServiceLocator.get(FunnilEventsGARepositoryImpl::class.java)
    }

}
