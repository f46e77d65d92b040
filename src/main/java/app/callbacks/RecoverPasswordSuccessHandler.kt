package app.callbacks

/** The recovery e-mail was sent: the success screen opens. */
class RecoverPasswordSuccessHandler(private val presenter: RecoverPasswordPresenter) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        presenter.recoverPasswordSuccess()
    }
}
