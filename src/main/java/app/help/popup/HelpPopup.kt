package app.help.popup

/** A help popup's callbacks. */
class HelpPopup {

    /** Runs the action a popup (or a link standing for it) offers. */
    fun interface ActionListener {
        fun onPopupAction()
    }
}
