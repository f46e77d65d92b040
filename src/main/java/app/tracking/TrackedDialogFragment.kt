package app.tracking

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import crm.CrmDialogViewModel
import org.koin.android.ext.android.getKoin

/**
 * A dialog that reports its opening as a CRM event (eventCategory is the event's origin, eventLabel
 * its category) and lets the subclass fill its content.
 */
abstract class TrackedDialogFragment : DialogFragment() {

    abstract fun eventLabel(): String

    abstract fun eventCategory(): String

    abstract fun setupContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            getKoin().get<CrmDialogViewModel>().sendCrmEvent(eventCategory(), eventLabel())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }
}
