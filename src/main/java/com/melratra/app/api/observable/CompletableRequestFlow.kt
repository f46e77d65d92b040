package com.melratra.app.api.observable

import config.ServiceConfigRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import requestflow.RequestFlow

/** A Retrofit call whose response body is not read; a non-2xx answer fails it with retrofit's HttpException. */
open class CompletableRequestFlow(private val completable: Completable) : RequestFlow<Completable, Unit> {
    private var repository: ServiceConfigRepository? = null

    fun setRepository(repository: ServiceConfigRepository?): CompletableRequestFlow {
        this.repository = repository
        return this
    }

    override fun accept(vararg codes: Int?): CompletableRequestFlow = this

    override fun schedule(): Completable = schedule(Schedulers.io(), AndroidSchedulers.mainThread())

    override fun schedule(subscribeOn: Scheduler, observeOn: Scheduler): Completable =
        completable.subscribeOn(subscribeOn).observeOn(observeOn)

    companion object {
        /** The error treatment of ObservableRequestFlow for a call with no response to read. */
        @JvmStatic
        fun forwardError(flow: CompletableRequestFlow, throwable: Throwable) {
            if (throwable is retrofit2.HttpException) {
                return
            }
            app.di.ServiceLocator.get(logging.ErrorLogger::class.java).log(throwable)
            errorhandling.ErrorHandler.handle(throwable, errorcallback.DefaultErrorCallback(), null)
        }
    }
}
