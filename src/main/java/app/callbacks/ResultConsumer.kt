package app.callbacks

import app.interactor.LoginInteractor

/**
 * Hands a request's result (or error) to its handler ([target]): a Kotlin function of the value,
 * or the login interactor, which then finishes the sign-in (kinds 14 and 15). The kind only tells
 * the call sites apart.
 */
class ResultConsumer(val kind: Int, val target: Any?) : io.reactivex.functions.Consumer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (val handler = target) {
            is LoginInteractor -> handler.onLoginSuccess(value)
            else -> (handler as (Any?) -> Any?).invoke(value)
        }
    }
}

/** The name some callers use for ResultConsumer when it receives errors. */
typealias FailureConsumer = ResultConsumer

/** The name some callers use for LambdaAdapter as a zipper function. */
typealias ZipperAdapter = LambdaAdapter
