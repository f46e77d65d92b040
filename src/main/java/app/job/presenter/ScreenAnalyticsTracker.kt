/*
 * View model holding an EventsRepository that is resolved from ServiceLocator only when analytics
 * is first read.
 */
package app.job.presenter

import app.di.ServiceLocator
import app.viewmodel.BaseViewModel
import com.melratra.app.analytics.EventsRepository

class ScreenAnalyticsTracker : BaseViewModel() {

    val analytics: EventsRepository by lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }
}
