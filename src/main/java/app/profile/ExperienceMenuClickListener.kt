/*
 * Routes popup menu clicks for an experience card to the card's adapter, passing the card's
 * current experience.
 */
package app.profile

import android.view.MenuItem
import android.widget.PopupMenu
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.ui.MelratraProfessionalExperienceCard

class ExperienceMenuClickListener(val card: MelratraProfessionalExperienceCard) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Any item other than edit_experience is treated as delete. A null adapter does nothing,
        // and returning true marks the click as consumed.
        if(item.itemId == R.id.edit_experience) {
            card.adapter?.onEdit(card.currentExperience)
        } else {
            card.adapter?.onDelete(card.currentExperience)
        }
        return true
    }
}
