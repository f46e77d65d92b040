package app.curriculum

import io.reactivex.Single
import retrofit2.Response
import java.io.Serializable

/**
 * A list source: parseResult takes the entries out of a response body, and mapResult turns each
 * into a selectable row.
 */
abstract class SelectableItemSource : Serializable {

    abstract fun requestPage(param: Any?): Single<out Response<*>>

    /** The entries of a response body. */
    abstract fun parseResult(result: Any?): List<*>

    abstract fun mapResult(result: Any?): SelectableItem<*>
}
