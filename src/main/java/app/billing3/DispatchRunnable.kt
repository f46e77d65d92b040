/*
 * Bundles several unrelated jobs behind one Runnable, chosen by an integer code fixed at
 * construction, so one class can be scheduled on any executor. primary and secondary are untyped
 * and each branch casts them to the types it needs, so a wrong pairing for a code fails with a
 * ClassCastException only when run is called. The branches cover cancelling a slow future, a
 * callback that either reposts itself or fires a pending action, handing a bound service object to
 * its manager, chaining a continuation task to a listener, and adding a reading to a collector.
 */
package app.billing3

import android.os.RemoteException
import com.google.android.gms.internal.play_billing.u_2
import com.google.android.gms.tasks.RuntimeExecutionException
import dd.Task
import com.google.android.gms.tasks.TaskExecutors
import dd.q_2
import com.google.android.gms.common.internal.Preconditions
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import kotlin.jvm.internal.c0
import yc.f2_2
import yc.g4_2
import yc.q3_2
import yc.v5_2
import yc.w5_2
import yc.x6_2

/**
 * Runnable whose work is selected by [mRunnableType].
 */
class DispatchRunnable(
        @JvmField val mRunnableType: Int,
        @JvmField val primary: Any?,
        @JvmField val secondary: Any?
) : Runnable {

    /**
     * Takes the same three values in reverse order and passes them to the primary constructor.
     */
    constructor(secondary: Any?, primary: Any?, mRunnableType: Int) : this(mRunnableType, primary, secondary)

    override fun run() {
        // Any code not matched below, including negative ones, falls through to the collector
        // branch at the end.
        when (mRunnableType) {
            0 -> {
                // Cancels the future only if it has neither finished nor been cancelled, and only
                // then logs and runs the optional secondary callback.
                val future: Future<*> = primary as Future<*>
                val onRunnable = this.secondary as Runnable?
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true)
                    u_2.e("BillingClient", "Async task is taking too long, cancel it!")
                    onRunnable?.run()
                }
            }

            // After calling g on primary, if c0.C() is true this same runnable is passed to o on
            // primary.f(); otherwise the pending action is handled here.
            1 -> {
                (this.primary as g4_2).g()
                if (c0.C()) {
                    (this.primary as g4_2).f().o(this)
                } else {
                    val pending = this.secondary as yc.j
                    val wasScheduled = pending.c != 0L
                    // Clearing c before calling a means a is reached at most once for each nonzero
                    // value set on c, e.g. c of 5 becomes 0 and a runs once, and a second run
                    // finds 0 and skips it.
                    pending.c = 0L
                    if (wasScheduled) {
                        pending.a()
                    }
                }
            }

            2 -> {
                val request = this.primary as x6_2?
                val serviceManager = this.secondary as w5_2
                val appMeasurementService: f2_2? = serviceManager.h

                // With no service set on the manager, the failure is logged and nothing else is
                // attempted.
                if (appMeasurementService == null) {
                    val logger = (serviceManager.e as q3_2).l
                    q3_2.o(logger)
                    logger.j.b("Failed to send measurementEnabled to service")
                    return
                }

                try {
                    Preconditions.h(request)
                    appMeasurementService.H(request)
                    serviceManager.r()
                } catch (e: RemoteException) {
                    val logger = (serviceManager.e as q3_2).l
                    q3_2.o(logger)
                    logger.j.c(
                            "Failed to send measurementEnabled to the service",
                            e
                    )
                }
            }

            3 -> {
                val serviceConnection = this.secondary as v5_2
                // The flag reset and the service handoff happen under the connection's lock so
                // they are not interleaved with other code locking the same object.
                synchronized(serviceConnection) {
                    serviceConnection.a = false

                    // The handoff is skipped entirely when v() on the manager returns true.
                    if (!serviceConnection.c.v()) {
                        val logger = (serviceConnection.c.e as q3_2).l
                        q3_2.o(logger)
                        logger.r.b("Connected to service")

                        val serviceManager = serviceConnection.c
                        val inputService = this.primary as f2_2?
                        serviceManager.h()
                        Preconditions.h(inputService)
                        serviceManager.h = inputService
                        serviceManager.r()
                        serviceManager.t()
                    }
                }
            }

            4 -> {
                val listener = this.secondary as q_2
                val nextTask: Task<*>?

                try {
                    // Passes the finished task's l() value to the continuation h, whose returned
                    // task becomes the next step.
                    nextTask = listener.e.h((this.primary as Task<*>).l())
                } catch (ex: RuntimeExecutionException) {
                    // Report the underlying exception when there is one.
                    val cause = ex.cause
                    if (cause is Exception) {
                        listener.onFailure(cause)
                    } else {
                        listener.onFailure(ex)
                    }
                    return
                } catch (ec: CancellationException) {
                    // Cancellation is reported through b, not as a failure.
                    listener.b()
                    return
                } catch (e: Exception) {
                    listener.onFailure(e)
                    return
                }

                // A continuation must return a task; null is turned into a failure instead of
                // being chained.
                if (nextTask == null) {
                    listener.onFailure(NullPointerException("Continuation returned null"))
                } else {
                    val executor = TaskExecutors.b
                    // The listener is registered with three separate calls on the same executor so
                    // each of g, e and a on the next task forwards to it.
                    nextTask.g(executor, listener)
                    nextTask.e(executor, listener)
                    nextTask.a(executor, listener)
                }
            }

            else -> {
                val collector = this.primary as dg.a_2
                val time = this.secondary as com.google.firebase.perf.util.f
                val reading = collector.b(time)
                // A null reading is dropped, so f only ever gains non-null entries here.
                if (reading != null) {
                    collector.f.add(reading)
                }
            }
        }
    }
}
