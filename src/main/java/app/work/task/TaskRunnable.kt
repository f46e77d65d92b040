/*
 * Runs one of five jobs, chosen by kind, with first and second cast to the types that job needs; a
 * wrong argument type throws ClassCastException when run. Kind 0 logs a fragment strict-mode
 * violation and rethrows it. Kind 1 finishes a scheduler job. Kind 2 delivers an event to the
 * listener stored as a map entry's key. Kind 3 runs a wrapped runnable and reports its failure.
 * Any other kind passes the result of messaging.a() to source.b, or any exception to source.a.
 */
package app.work.task

import android.app.job.JobParameters
import android.util.Log
import androidx.fragment.app.strictmode.Violation
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.FirebaseMessaging
import concurrent.DelegatingFuture
import com.google.android.gms.tasks.TaskCompletionSource
import events.Event
import events.Listener

// Runs one of several small tasks, chosen by kind.
class TaskRunnable(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val fragmentName = first as String
                val violation = second as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", violation)
                // Rethrowing after the log lets the violation crash the thread that runs this.
                throw violation
            }
            1 -> {
                val service = first as JobInfoSchedulerService
                val parameters = second as JobParameters
                // Passing false tells the scheduler not to reschedule the job.
                service.jobFinished(parameters, false)
            }
            2 -> {
                val entry = first as Map.Entry<*, *>
                val event = second as Event
                (entry.key as Listener).onEvent(event)
            }
            3 -> {
                val runnable = first as Runnable
                val futureListener = second as DelegatingFuture.Completer
                // Only Exception is caught, so an Error skips the callback.
                try {
                    runnable.run()
                } catch (throwable: Exception) {
                    (futureListener as DelegatingFuture.Callback<*>).onError(throwable)
                    throw throwable
                }
            }
            else -> {
                val messaging = first as FirebaseMessaging
                @Suppress("UNCHECKED_CAST")
                val source = second as TaskCompletionSource<Any?>
                try {
                    source.b(messaging.a())
                } catch (throwable: Exception) {
                    source.a(throwable)
                }
            }
        }
    }
}
