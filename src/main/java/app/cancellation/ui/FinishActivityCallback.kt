/*
 * A callable that marks the scheduled-cancellation activity's result as OK and then finishes that
 * activity.
 */
package app.cancellation.ui

import android.app.Activity
import com.melratra.app.feature.scheduledcancellation.view.ScheduledCancellationActivity

class FinishActivityCallback(private val activity: ScheduledCancellationActivity) :
    () -> Unit by {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
