/*
 * Keeps session flags and cache policies, and builds requests from the flags.
 */
package app.session

import cache.CachePolicy
import request.SessionRequest

class SessionState(val strict: Boolean, val cacheable: Boolean) {
    var active = false
    val store = CachePolicy(CachePolicy.DEFAULT, true, HashSet())
    val entries = ArrayList<CachePolicy>()

    /**
     * Force can only turn strictness on, never off.
     */
    fun build(force: Boolean): SessionRequest =
        SessionRequest(strict || force, cacheable)
}
