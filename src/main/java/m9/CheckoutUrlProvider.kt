package m9

/** The checkout error-reporter provider, under the name ActionClickListener uses. */
typealias CheckoutUrlProvider = app.checkout.CheckoutUrlProvider
