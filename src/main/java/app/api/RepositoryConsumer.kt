package app.api

import retrofit2.Response

/**
 * Maps a Retrofit response through the client ([target]) that made it, which throws the server's
 * error for a failed response; the kind only tells the call sites apart.
 */
class RepositoryConsumer(val kind: Int, val target: ApiClient<*>) : io.reactivex.functions.Function<Any, Any> {
    override fun apply(value: Any): Any = target.mapResponse(value as Response<*>) ?: Unit
}
