package app.register

class TermsMapProvider(
    private val presenter: RegisterSuccessPresenter
) : (Array<Any?>) -> Any? {
    /**
     * Ignores its arguments and returns the pendingEvents map itself.
     */
    override fun invoke(args: Array<Any?>): Any? = presenter.pendingEvents
}
