package checkout

/** The checkout error-reporter provider, under the name the home menu and click dispatcher use. */
typealias CheckoutUrlProvider = app.checkout.CheckoutUrlProvider
