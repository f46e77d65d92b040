package app.registration

/**
 * Forwards the list as given, including an empty one, to onSuccess.
 */
class SalaryRangesForwarder(private val callback: RegisterCallback<List<SalaryRange>>) : (List<SalaryRange>) -> Unit {
    override fun invoke(payload: List<SalaryRange>) {
        callback.onSuccess(payload)
    }
}
