/*
 * Sources search for an X response, extract a list of possibly null Y items from it, and wrap each
 * non-null Y as an option.
 */
package selection.options

import retrofit2.Response
import io.reactivex.Single
import java.io.Serializable

abstract class OptionSource<X, Y> : Serializable {

    abstract fun extractItems(response: X?): List<Y?>?
    abstract fun search(query: String): Single<Response<X>>
    abstract fun toOption(result: Y): SelectableOption<Y?>
}
