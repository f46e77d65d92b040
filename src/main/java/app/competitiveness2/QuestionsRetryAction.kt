/*
 * Retry callback that resets the dialog's state, then requests the same jobId again through
 * onSelectCallback.
 */
package app.competitiveness2

class QuestionsRetryAction(
    private val fragment: JobDetailQuestionBottomDialogFragment
) : () -> Unit {
    override fun invoke() {
        fragment.resetState()
        fragment.onSelectCallback.invoke(fragment.jobId)
    }
}
