/*
 * Lets a caller learn whether a photo load failed or succeeded.
 */
package app.image.request

interface PhotoLoadCallback {

    fun onError()

    fun onSuccess()

}
