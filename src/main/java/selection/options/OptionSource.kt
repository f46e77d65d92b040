package selection.options

import retrofit2.Response as x_2
import io.reactivex.Single as k_2
import java.io.Serializable

abstract class OptionSource<X, Y> : Serializable {

    abstract fun extractItems(response: X?): List<Y?>?
    abstract fun search(query: String): k_2<x_2<X>>
    /**
     * Takes a non-null item, so null entries from extractItems must be dropped first.
     */
    abstract fun toOption(result: Y): SelectableOption<Y?>
}
