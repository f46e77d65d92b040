/*
 * Success-or-error contract that the forwarder classes in this package adapt into function types.
 */
package app.registration

interface RegisterCallback<T> {
    fun onSuccess(result: T)
    fun onError(error: Throwable)
}
