/*
 * A tracked dialog fragment with no content of its own. It reports its events under the
 * standout-ats label in app-generic-events and runs the given callback each time it is dismissed.
 */
package app.competitiveness2

import android.content.DialogInterface
import android.os.Bundle
import app.tracking.TrackedDialogFragment

class JobDialogDismissListener(
    private val dismissCallback: () -> Unit = {}
) : TrackedDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its callbacks and data: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun eventLabel(): String {
        return "standout-ats"
    }

    override fun eventCategory(): String {
        return "app-generic-events"
    }

    override fun setupContent() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback.invoke()
    }
}
