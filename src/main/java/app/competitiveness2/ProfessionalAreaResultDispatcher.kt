/*
 * Holds a label, a target and two serializable values for two different callers, each of which
 * casts them to the types it needs. As a popup's done listener, onDone treats target as a
 * BaseRecommendationFragment and both values as strings, then shows its screen dialog and logs an
 * event. As an Action, run treats target as a SelectProfessionalAreaPresenter whose view is a
 * SelectProfessionalAreaActivity, and starts the multi-select screen for a result.
 */
package app.competitiveness2

import android.content.Intent
import app.callbacks.Action
import app.help.popup.PopupDialog
import app.profile.callbacks.SelectProfessionalAreaPresenter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.domain.ProfessionalSubAreaInterest
import com.melratra.app.feature.user.domain.ScreenDetails
import com.melratra.app.feature.user.domain.SearchParam
import com.melratra.app.feature.user.view.SelectMultItemActivity
import com.melratra.app.feature.user.view.SelectProfessionalAreaActivity
import java.io.Serializable

class ProfessionalAreaResultDispatcher(private val labelItem: String, private val target: Any, private val data: Serializable, private val selectedSubAreas: Serializable) : Action, PopupDialog.OnDoneListener {
    override fun onDone() {
        // A target or value of another type throws ClassCastException here, since nothing checks
        // the types beforehand.
        val fragment = target as BaseRecommendationFragment
        val first = data as String
        val second = selectedSubAreas as String
        fragment.showScreenDialog()
        fragment.trackEvents(labelItem, first, second)
    }

    override fun run() {
        val presenter = target as SelectProfessionalAreaPresenter
        val items = data as List<*>
        @Suppress("UNCHECKED_CAST")
        val selected = selectedSubAreas as List<ProfessionalSubAreaInterest>
        val activity = presenter.view as SelectProfessionalAreaActivity
        val screenDetails = ScreenDetails(
            labelItem,
            activity.getString(R.string.label_button_choose_professional_area),
            activity.getString(R.string.message_max_professional_area_to_select),
            selected.mapNotNull { it.details?.name }
        )
        // The safe cast leaves the search parameter null when the extra is missing or of another
        // type, and that null is passed on as is.
        val searchParam = activity.intent.getSerializableExtra("search.param") as? SearchParam
        val areas: List<ProfessionalSubAreaInterest>? = activity.getCurrentAreas()
        // When there are no current areas, the selected count is zero.
        val selectedItems: Int = if (areas != null) areas.size else 0
        val unlimited: Boolean = SelectProfessionalAreaActivity.unlimitedSelection
        val intent = Intent(activity, SelectMultItemActivity::class.java)
        intent.action = "mixed.result"
        // If data is not Serializable, the extra is put as null.
        intent.putExtra("data.extra", items as? Serializable)
        intent.putExtra("data.MAX_COUNT", 3)
        intent.putExtra("data.TOTAL_SELECTED_ITEM", selectedItems)
        intent.putExtra("search.param", searchParam)
        intent.putExtra("data.screenDetails", screenDetails)
        intent.putExtra("data.UNLIMITED", unlimited)
        activity.startActivityForResult(intent, 9876)
    }
}
