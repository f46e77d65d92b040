/*
 * Each call shows a new TransparencyModal under the seen fragment's child fragment manager.
 */
package app.calvilia.ui

class ShowSeenConfidentialDialogAction(
    private val fragment: ResumeSeenFragment
) : () -> Unit {
    override fun invoke() {
        val dialog = TransparencyModal()
        dialog.show(fragment.childFragmentManager, fragment.tag)
    }
}
