package app.settings

import app.storage.KeyValueStore
import app.callback.BasePresenter
import app.di.ServiceLocator
import com.melratra.app.feature.settings.view.NotificationSettingsActivity

class NotificationSettingsPresenter : BasePresenter<NotificationSettingsActivity>() {
    /**
     * Resolved once, when the presenter is constructed, not on every access.
     */
    val cache: KeyValueStore = ServiceLocator.get(KeyValueStore::class.java)

    /** The screen's name for the same store. */
    val store: KeyValueStore get() = cache

    /** The listener's name for the same store. */
    val preferences: KeyValueStore get() = cache

    /** A change is kept only while the settings screen is still attached to this presenter. */
    fun canSave(): Boolean = isViewAttached()
}
