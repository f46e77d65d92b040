/*
 * Wraps a professional sub-area filter as a selectable list entry that shows the filter's name and
 * keeps a mutable selection flag, which starts unselected.
 */
package app.curriculum

import com.melratra.app.feature.user.domain.ProfessionalSubAreaFilter

class ProfessionalSubAreaItem(@JvmField val subArea: ProfessionalSubAreaFilter) : SelectableItem<ProfessionalSubAreaFilter> {

    @JvmField
    val name = subArea.name

    @JvmField
    var selected: Boolean = false
    override fun getDisplayName() = name

    override fun isSelected() = selected

    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    override fun getItem() = subArea
}
