package requestflow

import io.reactivex.Scheduler

/** A Retrofit call wrapped so that its error treatment can be set up before it is scheduled as the stream [S]. */
interface RequestFlow<S, T> {
    fun schedule(): S

    fun schedule(subscribeOn: Scheduler, observeOn: Scheduler): S

    fun accept(vararg codes: Int?): RequestFlow<S, T>
}
