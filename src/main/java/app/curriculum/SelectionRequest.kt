package app.curriculum

/**
 * The list sources the interest editor opens its selectors with.
 */
object SelectionRequest {
    /** The hierarchical levels of a role (the search param is the role id). */
    @JvmField
    val HIERARCHICAL_LEVEL: ResponseListMapper<*, *> = HierarchicalLevelTask
}
