/*
 * Presenter for RegisterActivity with two repositories resolved lazily through ServiceLocator and
 * a helper that reports events to analytics.
 */
package app.register

import app.callback.BasePresenter
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.analytics.GAEvent
import com.melratra.app.feature.register.view.RegisterActivity

class RegisterPresenter : BasePresenter<RegisterActivity>() {

    val funnilGaRepository by lazy(FunnilRepositoryProvider)


    val eventsRepository by lazy(EventsRepositoryProvider)

    /**
     * GA gets an event only when category and action are both non-null, while the named Event is
     * always tracked; e.g. ("x", "cat", null) sends only Event "x".
     */
    fun trackEvent(eventName: String, category: String?, action: String?) {
        category?.let { categoryNotNull ->
            action?.let { actionNotNull ->
                AnalyticsManager.trackGA(GAEvent.create(categoryNotNull, actionNotNull), "")
            }
        }
        AnalyticsManager.track(Event.create(eventName))
    }
}
