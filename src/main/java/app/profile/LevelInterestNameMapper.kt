/*
 * Maps a level interest to its details name, returning an empty string when the interest, its
 * details or the name is null.
 */
package app.profile

import com.melratra.app.feature.user.domain.HierarchicalLevelInterest

object LevelInterestNameMapper : (HierarchicalLevelInterest?) -> String {
    override fun invoke(input: HierarchicalLevelInterest?): String =
        input?.details?.name ?: ""
}
