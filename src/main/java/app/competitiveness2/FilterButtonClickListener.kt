/*
 * Handles a click on one status filter button of the applied-jobs screen. It logs an analytics
 * event chosen by the button's label and marks this button as the only selected one, with white
 * text. It then stores the button's status as the fragment's source, empties the adapter, and
 * calls the presenter's trackEventDeferred with that new source.
 */
package app.competitiveness2

import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import app.job.presenter.AppliesPresenter
import br.com.melratra.app.vagas.empregos.R

class FilterButtonClickListener(
    private val fragment: AppliedJobsFragment,
    private val button: Button,
    private val buttonToStatusMap: Map<Button, String?>,
    private val buttonToColorMap: Map<Button, Int>
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Matched on the visible label, so a label outside these three logs nothing but still
        // changes the selection below.
        when {
            button.text == "Todas" -> {
                (fragment.presenter as AppliesPresenter).trackEvent("ct_Btn_All")
                (fragment.presenter as AppliesPresenter).trackEventWithAction(
                    "meus-cvs-enviados",
                    "clique:mostrar-todas"
                )
            }
            button.text == "Abertas" -> {
                (fragment.presenter as AppliesPresenter).trackEvent("ct_Btn_Open")
                (fragment.presenter as AppliesPresenter).trackEventWithAction(
                    "meus-cvs-enviados",
                    "clique:mostrar-abertas"
                )
            }
            button.text == "Fechadas" -> {
                (fragment.presenter as AppliesPresenter).trackEvent("ct_Btn_Closed")
                (fragment.presenter as AppliesPresenter).trackEventWithAction(
                    "meus-cvs-enviados",
                    "clique:mostrar-fechadas"
                )
            }
        }

        buttonToStatusMap.keys.forEach { btn ->
            val isSelected = button == btn
            btn.isSelected = isSelected
            btn.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    if (isSelected) {
                        R.color.white
                    } else {
                        // Unselected buttons take their own color from buttonToColorMap and fall
                        // back to white when the map has no entry.
                        buttonToColorMap[btn] ?: R.color.white
                    }
                )
            )
        }

        // Set before the presenter call so that call receives the new source; a button whose map
        // value is null stores null.
        fragment.source = buttonToStatusMap[button]
        fragment.adapter.clearItems()
        (fragment.presenter as AppliesPresenter).trackEventDeferred(
            1L,
            fragment.cvSubmission?.value,
            fragment.source
        )
    }
}
