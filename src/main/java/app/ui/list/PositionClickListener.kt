/*
 * Forwards a click to a callback, passing the list position fixed when the listener was built.
 */
package app.ui.list

import android.view.View

class PositionClickListener(
    private val position: Int,
    private val onClick: (Int) -> Unit,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        onClick.invoke(position)
    }
}
