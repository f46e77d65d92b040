package app.suspension

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ImageButtonTextBinding
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.analytics.Events

/**
 * The account-suspension notice the home's suspension banner opens when closed (layout
 * dialog_crm). Its view and its close are tracked; the close button only dismisses it.
 */
class SuspensionDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ImageButtonTextBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_crm, container, false)
        binding.imageButton.setOnClickListener {
            AnalyticsManager.track(Event.create(Events.CT_CLOSE_CRM_SUSPENSION_DIALOG))
            dismiss()
        }
        AnalyticsManager.track(Event.create(Events.CT_VIEW_CRM_SUSPENSION_DIALOG))
        return binding.root
    }
}
