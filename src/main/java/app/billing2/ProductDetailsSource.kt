/*
 * Declares suspending product-detail queries for in-app and subscription products, plus setters
 * for product ids.
 */
package app.billing2

import com.android.billingclient.api.ProductDetails

interface ProductDetailsSource {

    suspend fun queryInAppProducts(plansId: ArrayList<String>) : List<ProductDetails>

    suspend fun querySubscriptionProducts() : List<ProductDetails>

    fun setPlansId(plansId: ArrayList<String>)

    /**
     * Copies any List into a fresh ArrayList before passing it to setPlansId.
     */
    fun updatePlanIds(plansId: List<String>) = setPlansId(ArrayList(plansId))

}
