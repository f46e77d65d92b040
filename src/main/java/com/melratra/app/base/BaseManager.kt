/*
 * Replays responses queued for this manager while its view was away. On each resume it takes the
 * list stored under its toString() key in the shared request registry. It then passes each entry
 * to its listener, or runs its error callback when there is no listener.
 */
package com.melratra.app.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.rx.plugins.RxPlugins
import io.reactivex.exceptions.Exceptions
import app.di.ServiceLocator
import app.requests.RequestRegistry

abstract class BaseManager : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onViewResumed() {
        val requestRegistry = ServiceLocator.get(RequestRegistry::class.java)
        var store = requestRegistry.requests[toString()]
        // Removing the key before replay means each queued entry is delivered only once. A missing
        // key becomes an empty list.
        requestRegistry.requests.remove(toString())
        if (store == null) store = ArrayList()

        val iterator = store.iterator()
        while (iterator.hasNext()) {
            val response = iterator.next()
            try {
                if (response.listener != null) {
                    response.listener.accept(response.result)
                } else {
                    response.error.run()
                }
            } catch (e: Exception) {
                // Fatal errors are rethrown. Any other failure goes to RxPlugins.onError, so one
                // bad callback does not stop the rest.
                Exceptions.throwIfFatal(e)
                RxPlugins.onError(e)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onViewPaused() {
    }
}
