package app.curriculum

/** How many items of an area are selected, and whether the area can still be chosen. */
data class SelectionStatus(
    var totalItemsSelected: Int = 0,
    var enabled: Boolean = true
)
