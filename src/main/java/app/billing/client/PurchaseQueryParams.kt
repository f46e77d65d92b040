package app.billing.client

import com.android.billingclient.api.QueryPurchasesParams

/**
 * Builds the billing library's [QueryPurchasesParams]: `PurchaseQueryParams.Builder().apply {
 * productType = "subs" }.build()`.
 */
object PurchaseQueryParams {
    open class Builder {
        var productType: String = ""

        fun build(): QueryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(productType).build()
    }
}
