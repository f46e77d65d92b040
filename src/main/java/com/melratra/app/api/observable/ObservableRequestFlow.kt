/*
 * Wraps an RxJava Observable of Retrofit responses and builds a request pipeline around it.
 * Builder calls such as cacheResponse, cachedFirst, cachedOnError, accept and setRepository each
 * change this instance and return it, and cacheResponse, cachedFirst and cachedOnError replace the
 * observable field with a decorated copy. These must come before schedule, which reads the field,
 * subscribes on one scheduler, observes on another, sends each response through onResponseItem and
 * attaches error handling. A failed response goes to treatError, which stores it in
 * mResponseError, asks AppMessagesHandler for a message and fails the stream with
 * ResponseErrorException. handleError later reads that same field. The companion exposes these
 * private steps to ActionDispatcher-style callbacks.
 */
package com.melratra.app.api.observable

import io.reactivex.Flowable
import io.reactivex.internal.fuseable.ScalarCallable
import io.reactivex.internal.operators.observable.ObservableScalarXMap
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import cache.Cache

import com.melratra.app.api.error.ResponseErrorException
import com.melratra.app.api.error.domain.ApiResponseError
import com.melratra.app.api.error.domain.ResponseError
import com.melratra.app.feature.config.domain.ErrorMessage
import com.melratra.app.feature.config.handler.AppMessagesHandler

import config.ServiceConfigRepository

import app.di.ServiceLocator

import errorcallback.DefaultErrorCallback

import errorhandling.ErrorHandler

import java.io.IOException
import java.util.ArrayList

import io.reactivex.internal.functions.ObjectHelper

import logging.ErrorLogger

import retrofit2.Response

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler

import requestflow.RequestFlow

import retrofit2.HttpException

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import okhttp3.ResponseBody

open class ObservableRequestFlow<T : Response<*>>(
    protected var observable: Observable<T>
) : RequestFlow<Observable<T>, T> {

    /**
     * Codes from accept are added in call order, and duplicates are kept.
     */
    protected val acceptedCodes: MutableList<Int?> = ArrayList()
    /**
     * Holds only the most recent failed response; it stays null until treatError first runs.
     */
    private var mResponseError: ResponseError? = null
    private var repository: ServiceConfigRepository? = null
    /**
     * Nullable, but only ever set to false or true here; onResponseItem relies on that with !!.
     */
    private var skipErrorTreatment: Boolean? = false

    /**
     * Defaults to network work on the io scheduler, with results delivered on the Android main
     * thread.
     */
    override fun schedule(): Observable<T> {
        return schedule(Schedulers.io(), AndroidSchedulers.mainThread())
    }

    @Suppress("UNCHECKED_CAST")
    private fun getFromCache(key: String): T {
        val cacheJson: Cache = ServiceLocator.get(Cache::class.java)

        // An absent key does not throw. `Response.b` receives null, so `cachedOnError` still yields an
        // item for an uncached key.
        return if (!cacheJson.contains(key)) Response.success(null) as T
        else Response.success(cacheJson.get(key)) as T
    }

    /**
     * Only isSuccessful (2xx) responses are cached; put takes the body first and the key second.
     */
    fun cacheResponse(cacheKey: String): ObservableRequestFlow<T> {
        // Stores the body of every successful response under the given key
        observable = observable.doOnNext(Consumer<T> { response ->
            if (response.isSuccessful) {
                ServiceLocator.get(Cache::class.java).put(response.body(), cacheKey)
            }
        })
        return this
    }

    @Deprecated("")
    fun skipErrorTreatment(): ObservableRequestFlow<T> {
        skipErrorTreatment = true
        return this
    }

    override fun accept(vararg codes: Int?): ObservableRequestFlow<T> {
        acceptedCodes.addAll(listOf(*codes))
        return this
    }

    /**
     * The cache is read when this builder is called, not at subscribe time. A hit emits that value
     * first as a successful Response, and concatArray subscribes to the network source only after
     * that item. Because cacheResponse wraps the combined stream, the cached item is written back
     * under the same key. A miss leaves only the network source.
     */
    fun cachedFirst(key: String): ObservableRequestFlow<T> {
        val value = ServiceLocator.get(Cache::class.java).get(key)
        if (value != null) {
            val sources = arrayOf<ObservableSource<T>>(Observable.just(Response.success(value) as T), observable)
            observable = Observable.concatArray(*sources)
        }
        cacheResponse(key)
        return this
    }

    /**
     * Caching sits upstream of onErrorReturn, so a fallback item is not written back to the cache.
     * On an error, the stream emits the cached value, or an empty success, and then completes.
     */
    fun cachedOnError(cacheKey: String): ObservableRequestFlow<T> {
        cacheResponse(cacheKey)
        observable = observable.onErrorReturn(Function<Throwable, T> { throwable -> lambdaCachedOnError(cacheKey, throwable) })
        return this
    }

    /**
     * The observable field is replaced with the scheduled chain, so calling schedule again wraps
     * it again. Because onResponse comes after observeOn, error treatment and the ErrorHandler
     * resets run on the observeOn scheduler. doOnError also sees the ResponseErrorException that
     * treatError raises.
     */
    override fun schedule(subscribeOn: Scheduler, observeOn: Scheduler): Observable<T> {
        val subscribed = observable.subscribeOn(subscribeOn)
        val bufferSize = Flowable.bufferSize()
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        val responses = onResponse(subscribed.observeOn(observeOn, false, bufferSize))
        observable = responses.doOnError(Consumer<Throwable> { throwable -> handleError(throwable) })
        return observable
    }

    fun setRepository(repository: ServiceConfigRepository?): ObservableRequestFlow<T> {
        this.repository = repository
        return this
    }

    @Suppress("UNCHECKED_CAST")
    private fun onResponse(observable: Observable<T>): Observable<T> {
        val mapper = Function<T, ObservableSource<T>?> { response -> onResponseItem(response) }
        val bufferSize = Flowable.bufferSize()
        // Int.MAX_VALUE as maxConcurrency places no limit on how many inner sources run at once.
        ObjectHelper.verifyPositive(Int.MAX_VALUE, "maxConcurrency")
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        // A `io.reactivex.internal.fuseable.ScalarCallable` source is read once with `call()`. A null there gives `io.reactivex.internal.operators.observable.ObservableEmpty.d` without
        // running the mapper; otherwise the mapper gets that single value.
        return if (observable is ScalarCallable<*>) {
            val value = observable.call()
            // Scalar shortcut: a null value completes empty without calling the mapper, and any
            // other value is mapped once with no flatMap subscription.
            if (value == null) Observable.empty<T>() else ObservableScalarXMap.scalarXMap(value as T, mapper)
        } else {
            // With delayErrors set to false, the first error from an inner source ends the whole
            // stream.
            observable.flatMap(mapper, false, Int.MAX_VALUE, bufferSize)
        }
    }

    /**
     * An HttpException is neither logged nor handed to ErrorHandler. Any other error is logged and
     * then handled with the latest mResponseError, which may come from an earlier response or be
     * null.
     */
    private fun handleError(throwable: Throwable) {
        if (throwable is HttpException) {
            return
        }

        ServiceLocator.get(ErrorLogger::class.java).log(throwable)
        ErrorHandler.handle(throwable, DefaultErrorCallback(), mResponseError)
    }

    private fun lambdaCachedOnError(value: String, throwable: Throwable): T {
        return getFromCache(value)
    }

    private fun onResponseItem(value: T): ObservableSource<T>? {
        // When skipErrorTreatment is true, failed responses pass through as ordinary items.
        return if ((!value.isSuccessful && !skipErrorTreatment!!)) {
            treatError(value)
        } else {
            // A successful response resets the shared ErrorHandler state: its shown flag and both
            // retry counters.
            if (!skipErrorTreatment!!) {
                ErrorHandler.errorShown = false
                ErrorHandler.ErrorType.INTERNET.setCurrentNumberAttempt(0)
                ErrorHandler.ErrorType.REQUEST.setCurrentNumberAttempt(0)
            }

            Observable.just(value)
        }
    }

    private fun treatError(response: T): Observable<T>? {
        try {
            val errorConfiguration: Array<String>? = repository?.getServiceConfig()
            // Retrofit attaches an error body to each non-success response, and the !! relies on
            // that.
            val errorBodySource: ResponseBody = response.errorBody()!!
            val request: okhttp3.Response = response.raw()

            // string() reads and consumes the body, so it can be read only once; a read failure is
            // an IOException caught below.
            val errorBody = errorBodySource.string()
            val code = request.code.toString()
            val url = request.request.url.toString()
            // Example: a 404 from some URL becomes ResponseError(url, "404", body text).
            mResponseError = ResponseError(url, code, errorBody)

            val appMessages: AppMessagesHandler = ServiceLocator.get(AppMessagesHandler::class.java)
            val message: Observable<ErrorMessage> = appMessages.getMessage(mResponseError, errorConfiguration)

            // Each emitted message is turned into a thrown ResponseErrorException, so the stream
            // fails instead of emitting T.
            return message.map(Function<ErrorMessage, T> { errorMessage -> lambdaTreatError(errorMessage) })
        } catch (e: IOException) {
            ServiceLocator.get(ErrorLogger::class.java).log(e)
            return Observable.error<T>(e)
        }

        // An `IOException` is logged and emitted as the stream's error, so this is not reached.
        return null
    }

    /**
     * Never returns normally; it pairs the message with the stored mResponseError.
     */
    private fun lambdaTreatError(message: ErrorMessage): T {
        throw ResponseErrorException(ApiResponseError(message, mResponseError))
    }

    // The flow's steps as plain functions, for the shared callbacks that stand in for its lambdas.
    companion object {
        /**
         * The unchecked cast erases the response type so that any flow can run its response step
         * on any Response.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun forwardOnResponse(flow: ObservableRequestFlow<*>, response: Response<*>): ObservableSource<*>? =
            (flow as ObservableRequestFlow<Response<*>>).onResponseItem(response)

        @JvmStatic
        fun forwardCachedOnError(flow: ObservableRequestFlow<*>, cacheKey: String, throwable: Throwable): Any =
            flow.lambdaCachedOnError(cacheKey, throwable)

        @JvmStatic
        fun forwardError(flow: ObservableRequestFlow<*>, throwable: Throwable) = flow.handleError(throwable)
    }
}
