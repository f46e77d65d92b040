package app.unsubscribe

import app.callback.BasePresenter
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.unsubscribe.UnsubscribeGooglePayActivity

class UnsubscribeGooglePayScreen : BasePresenter<UnsubscribeGooglePayActivity>() {

    /**
     * Resolved lazily, so creating the presenter does no ServiceLocator lookup.
     */
    private val eventsRepository: EventsRepository by lazy(UnsubscribeGooglePayScreenEventsProvider)
}
