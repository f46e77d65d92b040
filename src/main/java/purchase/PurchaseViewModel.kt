package purchase

/** The checkout view model, as the purchases-query callback names it. */
typealias PurchaseViewModel = app.payment.checkout.CheckoutViewModel
