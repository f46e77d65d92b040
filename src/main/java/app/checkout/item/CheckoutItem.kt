package app.checkout.item

/** The not-logged home fragment that CheckoutItemStore presents. */
typealias CheckoutItem = app.homenotlogged.HomeNotLoggedFragment
