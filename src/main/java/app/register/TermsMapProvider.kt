/*
 * Ignores its argument array and returns the presenter's pendingEvents map.
 */
package app.register

class TermsMapProvider(
    private val presenter: RegisterSuccessPresenter
) : (Array<Any?>) -> Map<*, *> {
    override fun invoke(args: Array<Any?>): Map<*, *> = presenter.pendingEvents
}
