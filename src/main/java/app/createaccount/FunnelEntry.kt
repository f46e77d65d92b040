/*
 * Contract called with an argument bundle when a funnel screen is entered.
 */
package app.createaccount

import android.os.Bundle

interface FunnelEntry {
    fun onFunnelEntry(args: Bundle)
}
