package app.help.popup

/** A popup dialog's callbacks. */
class PopupDialog {

    /** Told when the user is done with the popup. */
    fun interface OnDoneListener {
        fun onDone()
    }
}
