package app.curriculum

import com.melratra.app.feature.user.domain.HierarchicalLevel

/**
 * The list sources the interest editor opens its selectors with.
 */
object SelectionRequest {
    /** The hierarchical levels of a role (the search param is the role id), as HierarchicalLevelRequest loads them. */
    @JvmField
    val HIERARCHICAL_LEVEL: ResponseListMapper<*, *> = RoleHierarchicalLevels

    private object RoleHierarchicalLevels : ResponseListMapper<List<HierarchicalLevel>, HierarchicalLevel>() {
        override fun requestPage(param: Any) = HierarchicalLevelRequest.requestPage(param)
        override fun extractItems(response: Any?): List<HierarchicalLevel?>? = response?.let { HierarchicalLevelRequest.parseResult(it) }
        override fun toItem(result: HierarchicalLevel): SelectableItem<*> = HierarchicalLevelRequest.mapResult(result)
        private fun readResolve(): Any = RoleHierarchicalLevels
    }
}
