/*
 * Passes the position fixed at construction to the callback on every click, ignoring the view.
 */
package app.policy.ui

import android.view.View

internal class PolicyClickListener(
    private val position: Int,
    private val callback: (position: Int) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        callback(position)
    }
}
