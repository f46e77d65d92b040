/*
 * Builds product-detail queries for the billing library and runs them through ConfigRepository.
 * In-app queries take their ids as an argument, while subscription queries read the ids stored by
 * setPlansId, so setPlansId must run before querySubscriptionProducts.
 */
package app.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import pricing.ConfigRepository

class ProductDetailsSourceImpl(private val pricingRepository: ConfigRepository) : ProductDetailsSource {

    /**
     * Unset until setPlansId runs; reading it earlier makes querySubscriptionProducts throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var plansId: List<String>

    /**
     * Each id becomes one INAPP product entry, so two ids give a two-entry query; the parameter
     * shadows the stored field, which is unused here.
     */
    override suspend fun queryInAppProducts(plansId: ArrayList<String>): List<ProductDetails> {
        val newProductList: MutableList<QueryProductDetailsParams.Product> = arrayListOf()
        plansId.forEach {
            QueryProductDetailsParams.Product.newBuilder().apply {
                setProductId(it)
                setProductType(BillingClient.ProductType.INAPP)
            }.build().also { product ->
                newProductList.add(product)
            }
        }
        val params = QueryProductDetailsParams
            .newBuilder()
            .apply { setProductList(newProductList) }.build()
        return pricingRepository.queryProductDetails(params)
    }

    override suspend fun querySubscriptionProducts(): List<ProductDetails> {
        val newProductList: MutableList<QueryProductDetailsParams.Product> = arrayListOf()
        // Same building as the in-app query, but over the stored ids and typed SUBS.
        plansId.forEach {
            QueryProductDetailsParams.Product.newBuilder().apply {
                setProductId(it)
                setProductType(BillingClient.ProductType.SUBS)
            }.build().also { product ->
                newProductList.add(product)
            }
        }
        val params = QueryProductDetailsParams
            .newBuilder()
            .apply { setProductList(newProductList) }.build()
        return pricingRepository.queryProductDetails(params)
    }

    override fun setPlansId(plansId: ArrayList<String>) {
        // Stores a reference to the passed list, not a copy.
        this.plansId = plansId
    }

}
