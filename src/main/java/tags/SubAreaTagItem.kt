/*
 * Tag data for a professional sub-area interest, labeled by its details name. Missing details give
 * a null label, which bindTag skips.
 */
package tags

import com.melratra.app.feature.user.domain.ProfessionalSubAreaInterest

class SubAreaTagItem(
    value: ProfessionalSubAreaInterest, listener: TagSelectionListener<ProfessionalSubAreaInterest>
) : TagItem.TagData<ProfessionalSubAreaInterest>(value, listener) {

    override fun toLabel(value: ProfessionalSubAreaInterest): String? {
        return value.details?.name
    }

}
