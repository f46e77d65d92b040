package com.segment.analytics.kotlin.destinations.engage

import androidx.core.app.c0
import kotlinx.serialization.json.JsonElement
import java.util.concurrent.CopyOnWriteArraySet

object RemoteNotifications {
    internal var analyticsApiHost: String? = null
    internal var analyticsCdnHost: String? = null
    internal var analyticsWriteKey: String? = null
    internal var notificationCustomizationCallback:
            ((c0, EngageFirebaseMessagingService.Customizations) -> Unit)? =
            null

    /**
     * CopyOnWriteArraySet keeps insertion order, so observers run in registration order on the caller's
     * thread. Registering an equal observer again is ignored and returns false.
     */
    private val messageObservers = CopyOnWriteArraySet<(JsonElement) -> Unit>()

    fun publishMessage(message: JsonElement) {
        messageObservers.forEach { it.invoke(message) }
    }

    fun containsMessageObserver(observer: (JsonElement) -> Unit): Boolean =
            messageObservers.contains(observer)

    fun registerMessageObserver(observer: (JsonElement) -> Unit): Boolean =
            messageObservers.add(observer)

    /**
     * Removal matches by equality, so pass the same instance that was registered.
     */
    fun unregisterMessageObserver(observer: (JsonElement) -> Unit): Boolean =
            messageObservers.remove(observer)

}
