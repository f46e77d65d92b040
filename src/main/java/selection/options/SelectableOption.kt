/*
 * Common contract for options: a nullable display label plus the wrapped item.
 */
package selection.options

import java.io.Serializable

interface SelectableOption<Y> : Serializable {

    val label: String?
    fun getItem(): Y
}
