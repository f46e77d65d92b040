package app.rx

import app.callback.BasePresenter
import io.reactivex.functions.Consumer

/** Shared Rx callbacks. */
object RxFunctions {

    /** Logs an error that the caller has no other use for. */
    @JvmField
    val defaultErrorConsumer: Consumer<Throwable> = Consumer { BasePresenter.logError(it) }
}
