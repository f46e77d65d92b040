package app.curriculum

/** Which way an item's selection changed in a multi-select list. */
enum class SelectionChange {
    ADDED,
    REMOVED
}
