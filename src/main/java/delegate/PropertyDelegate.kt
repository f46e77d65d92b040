/*
 * Abstract holder of a value of type V, which starts as the constructor's initialValue; subclasses
 * implement setValue.
 */
package delegate

import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
abstract class PropertyDelegate<V>(initialValue: Boolean?) {

    var value: V = initialValue as V

    @Suppress("UNUSED_PARAMETER")
    fun getValue(property: KProperty<*>) = value

    abstract fun setValue(thisRef: Any, value: Any?, property: KProperty<*>)
}
