/*
 * View model that holds lazily resolved events, config and error-reporting services, plus a live
 * pair of a menu-item list and an Int.
 */
package app.home.menu

import androidx.lifecycle.MutableLiveData
import com.melratra.app.analytics.EventsRepository
import app.config2.ConfigRepository
import app.di.ServiceLocator
import r9.ErrorReporter
import app.viewmodel.BaseViewModel

class HomeAnalyticsViewModel : BaseViewModel() {

    /**
     * Each service is looked up only on first access, so constructing the view model does not
     * touch the locator.
     */
    private val eventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }
    private val configRepository by lazy { ServiceLocator.get(ConfigRepository::class.java) }
    private val errorReporter by lazy { ServiceLocator.get(ErrorReporter::class.java) }

    /**
     * Starts with no value until something posts a pair.
     */
    private val menuItemIndex = MutableLiveData<Pair<List<MelratraMenuItem>, Int>>()

}
