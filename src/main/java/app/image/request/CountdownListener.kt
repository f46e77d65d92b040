/*
 * Callback contract that receives each formatted countdown message and the final completion.
 */
package app.image.request

interface CountdownListener {
    fun onMessage(message: String)
    fun onFinished()
}
