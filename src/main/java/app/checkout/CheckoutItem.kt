package app.checkout

/** The not-logged home fragment, as the click dispatcher names it. */
typealias CheckoutItem = app.homenotlogged.HomeNotLoggedFragment
