/*
 * Handles flips of a saved search's auto-apply switch. Each flip builds an auto-apply request for
 * the current session's resume and sets the card's detail text to the enabled or disabled label.
 * It then passes the search configuration id and the request to the callback. The request starts
 * out active and is set inactive only when the switch is turned off.
 */
package app.ui.list

import android.widget.CompoundButton
import app.databinding.SwitchCardBinding
import app.di.ServiceLocator
import app.profile.model.UserSession
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.domain.AutoApply
import com.melratra.app.feature.job.domain.AutoApplyRequest
import com.melratra.app.feature.job.domain.SearchJob

internal class AutoApplyToggleListener(
    private val binding: SwitchCardBinding,
    private val holder: SavedSearchesAdapter.SavedSearchViewHolder,
    private val onRadioClick: (Long, AutoApplyRequest) -> Unit,
    private val searchJob: SearchJob
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The resume id is read on every toggle, so each request carries the session's resume at
        // the moment of the flip.
        val resumeId: Long = ServiceLocator.get(UserSession::class.java).getResumeId()
        val autoApplyRequest = AutoApplyRequest(
            AutoApply(
                active = true,
                resume = resumeId
            )
        )

        with(binding) {
            detailText.apply {
                if (isChecked) {
                    text = holder.context.getString(R.string.auto_apply_home_enable)
                    onRadioClick.invoke(searchJob.searchConfiguration.id, autoApplyRequest)
                } else {
                    // The request was built active, so only this branch changes the flag; both
                    // branches send the same request shape to the callback.
                    autoApplyRequest.autoApply.active = false
                    text = holder.context.getString(R.string.auto_apply_home_disable)
                    onRadioClick.invoke(searchJob.searchConfiguration.id, autoApplyRequest)
                }
            }
        }
    }
}
