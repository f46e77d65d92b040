package pricing

import android.content.Context
import app.billing3.BillingResultListener
import app.billing3.ConsumeResult
import app.billing3.ConsumeResultListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The app's Google Play billing client: connects on demand and turns the library's callbacks into
 * suspend calls. Purchase updates go to [listener]. Where Play cannot be reached the library itself
 * answers with an error code and no products or purchases.
 */
class ConfigRepository(context: Context, listener: PurchasesUpdatedListener) {

    private val billingClient: BillingClient = BillingClient.newBuilder(context.applicationContext)
        .setListener(listener)
        .enablePendingPurchases()
        .build()

    /** Returns the client once its connection attempt has finished (connected or not). */
    suspend fun fetchPlan(): BillingClient {
        if (!billingClient.isReady) {
            suspendCancellableCoroutine<BillingResult?> { continuation ->
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (continuation.isActive) continuation.resume(billingResult)
                    }

                    override fun onBillingServiceDisconnected() {
                        if (continuation.isActive) continuation.resume(null)
                    }
                })
            }
        }
        return billingClient
    }

    fun getPlan(): BillingClient = billingClient

    /** Product details for the query; an unsuccessful query gives an empty list. */
    suspend fun queryProductDetails(params: QueryProductDetailsParams): List<ProductDetails> {
        val client = fetchPlan()
        return suspendCancellableCoroutine { continuation ->
            client.queryProductDetailsAsync(params) { billingResult, details ->
                val products = if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) details else emptyList()
                if (continuation.isActive) continuation.resume(products)
            }
        }
    }

    suspend fun acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
        val deferred = CompletableDeferred<BillingResult>()
        fetchPlan().acknowledgePurchase(params, BillingResultListener(deferred))
        return deferred.await()
    }

    suspend fun consumePurchase(params: ConsumeParams): ConsumeResult {
        val deferred = CompletableDeferred<ConsumeResult>()
        fetchPlan().consumeAsync(params, ConsumeResultListener(deferred))
        return deferred.await()
    }
}
