package app.android.dispatch

import kotlinx.coroutines.CancellableContinuation as h_2
import kotlinx.coroutines.CancellableContinuationImpl as i_2

/** Resumes the continuation with Unit, undispatched, on the handler context. */
class DispatchTask(
    dispatcher: i_2,
    val context: HandlerContext
) : Runnable {
    val dispatcher: h_2 = dispatcher

    /**
     * Every run passes the same context and Unit. The task holds no other state.
     */
    override fun run() {
        dispatcher.k(context, Unit)
    }
}
