package app.android.dispatch

/** Removes the pending task from the owner's handler. */
class RemoveCallbackHandler(
    val owner: HandlerContext,
    task: DispatchTask
) : (Throwable?) -> Unit {
    val task: Runnable = task

    /**
     * The cause is ignored, so the task is removed the same way on completion or failure.
     */
    override fun invoke(cause: Throwable?) {
        owner.handler.removeCallbacks(task)
    }
}
