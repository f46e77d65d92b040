/*
 * Wraps a lambda as a clickable span that runs it on every click.
 */
package app.text.links

import android.text.style.ClickableSpan
import android.view.View

class ActionClickableSpan(val action: () -> Unit): ClickableSpan() {
    override fun onClick(widget: View) {
        action.invoke()
    }
}
