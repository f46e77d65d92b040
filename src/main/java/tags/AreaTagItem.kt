/*
 * Tag data for a hierarchical level interest, labeled by its details name. Missing details give a
 * null label, so bindTag skips it.
 */
package tags

import com.melratra.app.feature.user.domain.HierarchicalLevelInterest

class AreaTagItem(
    value: HierarchicalLevelInterest, listener: TagSelectionListener<HierarchicalLevelInterest>
) : TagItem.TagData<HierarchicalLevelInterest>(value, listener) {

    override fun toLabel(value: HierarchicalLevelInterest): String? {
        return value.details?.name;
    }

}
