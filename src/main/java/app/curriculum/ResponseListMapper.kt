package app.curriculum

import io.reactivex.Single
import retrofit2.Response
import java.io.Serializable

/**
 * A list source for the selection screens (SelectMultItemActivity, SelectProfessionalAreaActivity):
 * requestPage asks the service for the page of param, extractItems takes the entries of type Y
 * out of the response body, and toItem wraps one entry as a selectable row; search does all three.
 */
abstract class ResponseListMapper<X, Y> : Serializable {

    abstract fun requestPage(param: Any): Single<out Response<*>>

    abstract fun extractItems(response: Any?): List<Y?>?

    abstract fun toItem(result: Y): SelectableItem<*>

    /** The rows for param: requestPage, then extractItems of the body, each through toItem. */
    @Suppress("UNCHECKED_CAST")
    fun search(param: Any): Single<List<SelectableItem<*>>> =
        (requestPage(param) as Single<Response<*>>).map { response ->
            extractItems(response.body())?.filterNotNull()?.map { toItem(it) } ?: emptyList()
        }
}
