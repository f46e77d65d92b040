/*
 * Specializes BasePresenter to CheckoutItem, adding no members of its own.
 */
package app.checkout.store

import app.callback.BasePresenter
import app.checkout.item.CheckoutItem

class CheckoutItemStore : BasePresenter<CheckoutItem>()
