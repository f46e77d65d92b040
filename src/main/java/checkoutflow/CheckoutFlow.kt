package checkoutflow

// The checkout screen's names for its dialog and observers.

/** The "don't go" dialog shown when leaving the checkout. */
typealias CheckoutUpgradeDialog = app.payment.checkout2.LeftCartPlansFragment

/** The dialog's main button: stays on the checkout. */
typealias MainButtonAction = app.payment.checkout2.NoOpAction

/** Receipt sent: go to the success screen. */
typealias PurchaseStateHandler = app.payment.checkout2.PaymentSuccessNavigator

/** The store's subscription products for the checkout's plans. */
typealias SubscriptionsHandler = app.payment.checkout2.SkusLoadHandler

/** Presenter of the payment success screen. */
typealias OnSuccessAction = app.payment.checkout2.PaymentSuccessPresenter
