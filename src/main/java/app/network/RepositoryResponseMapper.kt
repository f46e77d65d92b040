package app.network

import app.api.ApiClient
import io.reactivex.functions.Function
import retrofit2.Response

/** Unwraps a response through its client (errors become ResponseErrorException); kind tells its callers' uses apart. */
class RepositoryResponseMapper(val kind: Int, private val repository: ApiClient<*>) : Function<Any, Any> {
    override fun apply(value: Any): Any = repository.mapResponse(value as Response<*>) as Any
}
