/*
 * Holds global Rx error and scheduler hooks. initScheduler runs the factory and rethrows any
 * failure through ExceptionHelper.wrapOrThrow. onError normalizes an error and gives it to the
 * settable onErrorHandler. When no handler is set, or the handler throws, it prints the error and
 * passes it to the current thread's uncaught-exception handler.
 */
package app.rx.plugins

import io.reactivex.internal.util.ExceptionHelper
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.MissingBackpressureException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import java.util.concurrent.Callable
import io.reactivex.Scheduler
import io.reactivex.functions.Consumer

object RxPlugins {
    @Volatile
    var onErrorHandler: Consumer<in Throwable>? = null
    
    fun initScheduler(scheduler: Callable<Scheduler>): Scheduler {
        return try {
            // A null result becomes a NullPointerException, which is then also passed through
            // wrapOrThrow by the catch below.
            scheduler.call()
                ?: throw NullPointerException("Scheduler Callable result can't be null")
        } catch (e: Throwable) {
            throw ExceptionHelper.wrapOrThrow(e)
        }
    }
    
    fun onError(error: Throwable?) {
        val f: Consumer<in Throwable>? = onErrorHandler
        
        val pError: Throwable =
            when {
                // Example: null becomes a NullPointerException, an IllegalStateException passes
                // unchanged, and an IOException is wrapped in UndeliverableException.
                error == null ->
                    NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
                
                isBug(error) -> error
                
                else -> UndeliverableException(error)
            }
        
        if (f != null) {
            try {
                f.accept(pError)
                return
            } catch (e: Throwable) {
                // The handler itself failed: report its failure to the thread's handler
                e.printStackTrace()
                // Control then falls through, so the original error is reported as well.
                val thread = Thread.currentThread()
                thread.uncaughtExceptionHandler.uncaughtException(thread, e)
            }
        }
        
        pError.printStackTrace()
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler.uncaughtException(thread, pError)
    }
    
    fun checkRunnable(run: Runnable?) {
        if (run == null) {
            throw NullPointerException("run is null")
        }
    }
    
    /**
     * Errors of these types pass through onError unwrapped.
     */
    private fun isBug(error: Throwable?): Boolean {
        return error is OnErrorNotImplementedException
                || error is MissingBackpressureException
                || error is IllegalStateException
                || error is NullPointerException
                || error is IllegalArgumentException
                || error is CompositeException
    }
}
