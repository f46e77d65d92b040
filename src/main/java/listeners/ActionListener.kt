package listeners

/** A dialog's callbacks: its action was chosen, or it was dismissed. */
interface ActionListener {
    fun onAction()

    fun onDismiss()
}
