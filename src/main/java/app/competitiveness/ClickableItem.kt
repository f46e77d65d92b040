package app.competitiveness

/** A tapped competitiveness block (position, compatibility, candidates) of a job. */
interface ClickableItem {
    /** [element] is the block tapped, [modal] the detail modal it opens. */
    fun track(element: String, modal: String)
}
