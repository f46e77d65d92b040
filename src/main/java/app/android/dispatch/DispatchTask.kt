package app.android.dispatch

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl

/** Resumes the continuation with Unit, undispatched, on the handler context. */
class DispatchTask(
    dispatcher: CancellableContinuationImpl,
    val context: HandlerContext
) : Runnable {
    val dispatcher: CancellableContinuation = dispatcher

    /**
     * Every run passes the same context and Unit. The task holds no other state.
     */
    override fun run() {
        dispatcher.k(context, Unit)
    }
}
