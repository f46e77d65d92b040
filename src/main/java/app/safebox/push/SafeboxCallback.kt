/*
 * Receives the outcome of the safebox authorization sequence: success once the keys are stored, or
 * a final error.
 */
package app.safebox.push

interface SafeboxCallback {
    fun onAuthorized()
    fun onFailure(throwable: Throwable)
}
