package app.benefits

import app.calvilia.ui.TransparencyListFragment

class QuemViuClickAction(val owner: ResumeFragment) : () -> Unit {
    override fun invoke() {
        // With checkout enabled, the checkout page opens with origin quem-viu-seu-cv; otherwise
        // TransparencyListFragment is shown.
        if (owner.isCheckoutEnabled) {
            owner.openCheckoutPage("quem-viu-seu-cv")
        } else {
            owner.navigator().showFragment(TransparencyListFragment(), null)
        }
    }
}
