/*
 * Maps any array to the fixed results list and ignores the array's contents.
 */
package app.callbacks

class ArrayToListMapper(val results: List<String>) : (Array<*>) -> List<String?> {

    override fun invoke(ignored: Array<*>) = results
}
