/*
 * Observes an owner's lifecycle for one of two jobs chosen by type, with first and second cast to
 * the objects that job needs. For any type other than 0 it reacts to the owner's current state,
 * not to the event. When the owner is destroyed it cancels the job and finishes the controller.
 * Below minState it pauses the dispatch queue, and at or above minState it resumes and drains a
 * paused queue.
 */
package app.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

/**
 * Type 0 removes an item from its fragment once the owner is destroyed; any other type
 * drives a lifecycle controller's dispatch queue.
 */
class LifecycleObserverAction(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (type) {
            0 -> {
                // Wrong objects for the type fail here with a ClassCastException on the first
                // event.
                val fragment = first as HomeFragment
                val item = second as LifecycleItem
                if (event == Lifecycle.Event.ON_DESTROY) {
                    fragment.removeItem(item)
                }
            }
            else -> {
                val controller = first as LifecycleController
                val parentJob = second as Job
                if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    parentJob.cancel(null)
                    controller.finish()
                } else {
                    val dispatchQueue = controller.dispatchQueue
                    // Lifecycle states are ordered DESTROYED < INITIALIZED < CREATED < STARTED <
                    // RESUMED; with minState STARTED, a stop moves the owner to CREATED and pauses
                    // the queue, and the next start resumes it.
                    if (source.lifecycle.currentState < controller.minState) {
                        dispatchQueue.paused = true
                    } else if (dispatchQueue.paused) {
                        // Throws IllegalStateException instead of resuming a queue already marked
                        // finished.
                        check(!dispatchQueue.finished) { "Cannot resume a finished dispatcher" }
                        dispatchQueue.paused = false
                        dispatchQueue.drainQueue()
                    }
                }
            }
        }
    }
}
