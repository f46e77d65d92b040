/*
 * Gives a Retrofit Single the request handling of ObservableRequestFlow by turning it into an
 * Observable and delegating to one inner flow. setRepository and accept hand their settings to
 * that inner flow and return this for chaining. schedule runs the inner flow's schedule and turns
 * the result back into a Single.
 */
package com.melratra.app.api.observable

import config.ServiceConfigRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import requestflow.RequestFlow
import retrofit2.Response

/** A Retrofit call returning one response, with the same error treatment as [ObservableRequestFlow]. */
open class SingleRequestFlow<T : Response<*>>(single: Single<T>) : RequestFlow<Single<T>, T> {
    private val flow = ObservableRequestFlow(single.toObservable())

    fun setRepository(repository: ServiceConfigRepository?): SingleRequestFlow<T> {
        flow.setRepository(repository)
        return this
    }

    override fun accept(vararg codes: Int?): SingleRequestFlow<T> {
        flow.accept(*codes)
        return this
    }

    override fun schedule(): Single<T> = schedule(Schedulers.io(), AndroidSchedulers.mainThread())

    /**
     * singleOrError fails the Single with NoSuchElementException if the inner flow completes
     * without an item, and with IllegalArgumentException if it emits more than one.
     */
    override fun schedule(subscribeOn: Scheduler, observeOn: Scheduler): Single<T> =
        flow.schedule(subscribeOn, observeOn).singleOrError()

    fun schedule_3(): Single<T> = schedule()

    companion object {
        @JvmStatic
        fun forwardOnResponse(flow: SingleRequestFlow<*>, response: Response<*>) =
            ObservableRequestFlow.forwardOnResponse(flow.flow, response)

        @JvmStatic
        fun forwardError(flow: SingleRequestFlow<*>, throwable: Throwable) =
            ObservableRequestFlow.forwardError(flow.flow, throwable)
    }
}
