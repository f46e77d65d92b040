/*
 * Exposes an events repository that is looked up from the service locator on first access.
 */
package app.unsubscribe

import androidx.lifecycle.ViewModel
import com.melratra.app.analytics.EventsRepository

internal class AnalyticsViewModel : ViewModel() {
    val eventsRepository: EventsRepository by lazy(AnalyticsViewModelEventsProvider)
}
