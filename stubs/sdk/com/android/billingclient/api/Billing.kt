// Stand-in for the Google Play Billing library (Play cannot be reached here): the classes and members the app
// calls. Product details come from products.json beside this file; purchase queries answer with no purchases;
// every purchase flow answers unpaid (user cancelled) unless test code sets PlayBillingStandIn.paid = true.
// Callbacks are delivered on the main thread, as the library does.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.file.Files
import java.nio.file.Paths

/** The stand-in's switch and data. Only test code may set [paid]. */
object PlayBillingStandIn {
    /** false (always, outside tests): every purchase flow answers USER_CANCELED with no purchase. */
    @JvmStatic
    @Volatile
    var paid = false

    /** The purchases the flow made while [paid] was set; the purchases query answers with these. */
    @JvmStatic
    val purchases: MutableList<Purchase> = java.util.Collections.synchronizedList(mutableListOf())

    /** products.json: the store's products by id. */
    val products: Map<String, JsonObject> by lazy {
        val text = PlayBillingStandIn::class.java.getResourceAsStream("products.json")?.use { String(it.readAllBytes()) }
            ?: listOf(System.getProperty("stubs.billing.dir", "."), "stubs/sdk/com/android/billingclient/api", "../stubs/sdk/com/android/billingclient/api")
                .map { Paths.get(it, "products.json") }.firstOrNull { Files.isRegularFile(it) }?.let { Files.readString(it) }
            ?: error("products.json not found")
        JsonParser.parseString(text).asJsonObject.getAsJsonArray("products").associate { p -> p.asJsonObject.let { it.get("productId").asString to it } }
    }

    internal fun post(block: () -> Unit) { Handler(Looper.getMainLooper()).post(block) }
}

class BillingResult private constructor(val responseCode: Int, val debugMessage: String) {
    class Builder {
        private var code = 0
        private var message = ""
        fun setResponseCode(code: Int) = apply { this.code = code }
        fun setDebugMessage(message: String) = apply { this.message = message }
        fun build() = BillingResult(code, message)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
        internal fun of(code: Int, message: String = "") = Builder().setResponseCode(code).setDebugMessage(message).build()
    }
}

fun interface PurchasesUpdatedListener { fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) }
interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}
fun interface PurchasesResponseListener { fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) }
fun interface ProductDetailsResponseListener { fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>) }
fun interface AcknowledgePurchaseResponseListener { fun onAcknowledgePurchaseResponse(billingResult: BillingResult) }
fun interface ConsumeResponseListener { fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) }

/** A purchase as the store reports it; its fields are read from [originalJson]. */
class Purchase(val originalJson: String, val signature: String) {
    private val json = JsonParser.parseString(originalJson).asJsonObject
    val orderId: String? get() = json.get("orderId")?.asString
    val packageName: String get() = json.get("packageName")?.asString.orEmpty()
    val products: List<String> get() = json.getAsJsonArray("productIds")?.map { it.asString }.orEmpty()
    val skus: ArrayList<String> get() = ArrayList(products)
    val purchaseTime: Long get() = json.get("purchaseTime")?.asLong ?: 0L
    val purchaseToken: String get() = json.get("purchaseToken")?.asString.orEmpty()
    val quantity: Int get() = json.get("quantity")?.asInt ?: 1
    val isAutoRenewing: Boolean get() = json.get("autoRenewing")?.asBoolean ?: false
    /** A missing "acknowledged" field counts as acknowledged, as in the library. */
    val isAcknowledged: Boolean get() = json.get("acknowledged")?.asBoolean ?: true
    val purchaseState: Int get() = when (json.get("purchaseState")?.asInt ?: 1) { 0 -> PurchaseState.PURCHASED; 4 -> PurchaseState.PENDING; else -> PurchaseState.UNSPECIFIED_STATE }

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

/** One product of products.json. */
class ProductDetails internal constructor(private val json: JsonObject) {
    val productId: String get() = json.get("productId").asString
    val productType: String get() = json.get("productType").asString
    val title: String get() = json.get("title").asString
    val name: String get() = json.get("name").asString
    val description: String get() = json.get("description").asString
    private val phase get() = PricingPhase(json.get("formattedPrice").asString, json.get("priceAmountMicros").asLong, json.get("priceCurrencyCode").asString, json.get("billingPeriod")?.asString.orEmpty())
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?
        get() = if (productType == BillingClient.ProductType.SUBS) listOf(SubscriptionOfferDetails("offer-$productId", PricingPhases(listOf(phase)))) else null
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?
        get() = if (productType == BillingClient.ProductType.INAPP) phase.let { OneTimePurchaseOfferDetails(it.formattedPrice, it.priceAmountMicros, it.priceCurrencyCode) } else null

    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    class PricingPhase(val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String, val billingPeriod: String)
    class OneTimePurchaseOfferDetails(val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String)
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var id = ""
            private var type = ""
            fun setProductId(productId: String) = apply { id = productId }
            fun setProductType(productType: String) = apply { type = productType }
            fun build() = Product(id, type)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }

    class Builder {
        private var list: List<Product> = emptyList()
        fun setProductList(productList: List<Product>) = apply { list = productList.toList() }
        fun build() = QueryProductDetailsParams(list)
    }

    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder {
        private var type = ""
        fun setProductType(productType: String) = apply { type = productType }
        fun build() = QueryPurchasesParams(type)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = AcknowledgePurchaseParams(token)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = ConsumeParams(token)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails?, val offerToken: String?) {
        class Builder {
            private var details: ProductDetails? = null
            private var token: String? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { details = productDetails }
            fun setOfferToken(offerToken: String) = apply { token = offerToken }
            fun build() = ProductDetailsParams(details, token)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }

    class Builder {
        private var list: List<ProductDetailsParams> = emptyList()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list.toList() }
        fun setObfuscatedAccountId(id: String) = this
        fun setObfuscatedProfileId(id: String) = this
        fun build() = BillingFlowParams(list)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

/** The client: connects at once; answers from products.json and the purchases made while paid. */
class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    @Volatile
    var isReady = false
        private set

    object BillingResponseCode {
        const val SERVICE_TIMEOUT = -3
        const val FEATURE_NOT_SUPPORTED = -2
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener)
    }

    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        PlayBillingStandIn.post { listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK)) }
    }

    fun endConnection() { isReady = false }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val found = params.productList.mapNotNull { p ->
            PlayBillingStandIn.products[p.productId]?.takeIf { it.get("productType").asString == p.productType }?.let { ProductDetails(it) }
        }
        PlayBillingStandIn.post { listener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK), found.toMutableList()) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val owned = synchronized(PlayBillingStandIn.purchases) {
            PlayBillingStandIn.purchases.filter { p -> p.products.any { PlayBillingStandIn.products[it]?.get("productType")?.asString == params.productType } }
        }
        PlayBillingStandIn.post { listener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK), owned.toMutableList()) }
    }

    /** Unpaid: answers USER_CANCELED with no purchase. Paid (test code only): a purchase of the first product, not yet acknowledged. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val details = params.productDetailsParamsList.firstOrNull()?.productDetails
            ?: return BillingResult.of(BillingResponseCode.DEVELOPER_ERROR, "no product")
        if (!PlayBillingStandIn.paid) {
            PlayBillingStandIn.post { listener?.onPurchasesUpdated(BillingResult.of(BillingResponseCode.USER_CANCELED, "not purchased"), null) }
            return BillingResult.of(BillingResponseCode.OK)
        }
        val token = "token-" + java.util.UUID.randomUUID()
        val json = JsonObject().apply {
            addProperty("orderId", "GPA.stand-in." + System.nanoTime())
            addProperty("packageName", activity.packageName)
            add("productIds", com.google.gson.JsonArray().apply { add(details.productId) })
            addProperty("purchaseTime", System.currentTimeMillis())
            addProperty("purchaseState", 0)
            addProperty("purchaseToken", token)
            addProperty("acknowledged", false)
        }
        val purchase = Purchase(json.toString(), "")
        PlayBillingStandIn.purchases.add(purchase)
        PlayBillingStandIn.post { listener?.onPurchasesUpdated(BillingResult.of(BillingResponseCode.OK), mutableListOf(purchase)) }
        return BillingResult.of(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val i = PlayBillingStandIn.purchases.indexOfFirst { it.purchaseToken == params.purchaseToken }
        if (i >= 0) {
            val json = JsonParser.parseString(PlayBillingStandIn.purchases[i].originalJson).asJsonObject.apply { addProperty("acknowledged", true) }
            PlayBillingStandIn.purchases[i] = Purchase(json.toString(), "")
        }
        PlayBillingStandIn.post { listener.onAcknowledgePurchaseResponse(BillingResult.of(if (i >= 0) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED)) }
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val removed = PlayBillingStandIn.purchases.removeIf { it.purchaseToken == params.purchaseToken }
        PlayBillingStandIn.post { listener.onConsumeResponse(BillingResult.of(if (removed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken) }
    }

    companion object {
        @JvmStatic fun newBuilder(context: Context) = Builder()
    }
}
