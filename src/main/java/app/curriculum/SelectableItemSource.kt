package app.curriculum

import io.reactivex.Single
import retrofit2.Response
import java.io.Serializable

/**
 * A list source whose entries are turned into selectable rows one by one with mapResult.
 */
abstract class SelectableItemSource : Serializable {

    abstract fun requestPage(param: Any?): Single<out Response<*>>

    abstract fun mapResult(result: Any?): SelectableItem<*>
}
