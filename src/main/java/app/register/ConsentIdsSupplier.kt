/*
 * Ignores the zipped results and returns the list it was constructed with.
 */
package app.register

internal class ConsentIdsSupplier(
    private val consentIds: List<String>
) : Function1<Array<Any?>, List<String>> {
    override fun invoke(res: Array<Any?>): List<String> {
        return consentIds
    }
}
