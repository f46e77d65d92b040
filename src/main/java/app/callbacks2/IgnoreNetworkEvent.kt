/*
 * Receives an EmptyResponse and drops it; INSTANCE gives one shared instance to pass around.
 */
package app.callbacks2

import app.api.EmptyResponse

class IgnoreNetworkEvent : (EmptyResponse) -> Unit {

    companion object {
        val INSTANCE = IgnoreNetworkEvent()
    }

    override fun invoke(event: EmptyResponse) {
        // ignore
    }
}
