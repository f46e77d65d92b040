package app.payment.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.billing.PurchaseUpdateListener
import app.checkout.model.CheckoutModel
import app.checkout.model.LeftCart
import app.checkout.model.Plan
import app.checkout.model.SubscriptionContract
import app.di.ServiceLocator
import app.payment.ReceiptHandler
import app.subscribe.model.CanSubscribeResponse
import app.payment.repository.PaymentRepository
import app.payment.repository.ProfileRepository
import app.payment.usecase.AcknowledgePurchaseUseCase
import app.payment.usecase.GetBillingClientUseCase
import app.payment.usecase.QuerySubscriptionProductsUseCase
import app.storage.KeyValueStore
import app.checkout.model.trackName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.profile.model.UserSession
import cache.Cache
import com.android.billingclient.api.Purchase
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.user.domain.AppUser

/**
 * Request classes write the internal fields below; each public LiveData is a read-only view of its
 * MutableLiveData.
 */
class CheckoutViewModel(

    internal val getSubscriptionsUseCase: QuerySubscriptionProductsUseCase,
    acknowledgePurchaseUseCase: AcknowledgePurchaseUseCase,
    internal val getBillingClientUseCase: GetBillingClientUseCase,
    billingUpdateListener: PurchaseUpdateListener,
    paymentRepository: PaymentRepository,
    internal val upgradeRepositoryBff: ProfileRepository
) : ReceiptHandler(acknowledgePurchaseUseCase, paymentRepository) {

    /**
     * Set by GetCheckoutRequest; reading before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var checkoutDetails: LeftCart

    internal lateinit var selectedPlanDetail: SubscriptionContract

    private val keyValueStore by lazy { ServiceLocator.get(KeyValueStore::class.java) }

    internal val subscriptionsData = MutableLiveData<List<com.android.billingclient.api.ProductDetails>>()

    val subscriptions: LiveData<List<com.android.billingclient.api.ProductDetails>> = subscriptionsData

    /**
     * Collects the purchase channel on Dispatchers.IO while observed; asLiveData stops collecting
     * shortly after the last observer leaves.
     */
    val billingUpdates = billingUpdateListener.purchaseChannel.asLiveData(Dispatchers.IO)

    private val selectedPlanData = MutableLiveData<Plan>()

    val selectedPlan: LiveData<Plan> = selectedPlanData

    internal val checkoutData = MutableLiveData<CheckoutModel>()

    val checkoutState: LiveData<CheckoutModel> = checkoutData

    internal val errorMessageData = MutableLiveData<String>()

    val errorMessage2: LiveData<String> = errorMessageData

    internal val purchaseResultData = MutableLiveData<CanSubscribeResponse>()

    val purchaseResult: LiveData<CanSubscribeResponse> = purchaseResultData

    internal val toastMessageData = MutableLiveData<String>()

    val toastMessage: LiveData<String> = toastMessageData

    private val canSubscribeData = MutableLiveData<Boolean>()

    val canSubscribe: LiveData<Boolean> = canSubscribeData

    private val loadingData = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean> = loadingData

    internal val lockedCheckoutData = MutableLiveData<Boolean>()

    val lockedCheckout: LiveData<Boolean> = lockedCheckoutData

    private val canSubscribeState = MutableStateFlow(false)

    val canSubscribeFlow: StateFlow<Boolean> = canSubscribeState

    // Passes the platform ids of the checkout's plans to the subscriptions query
    internal suspend fun refreshSubscriptions(checkout: CheckoutModel) {

        // Example: plans with platformId 10 and 20 give ["10", "20"]; no plans give an empty list.
        val ids = checkout.plans.map { it.platformId.toString() }

        getSubscriptionsUseCase.updatePlanIds(ids)
    }

    fun selectPlan(plan: Plan) {

        // Stored before tracking; the event name and the label both embed the same a_2.Z(plan)
        // value.
        selectedPlanData.value = plan

        eventRepository.trackEvents(
            "ct_Upgrade_Detalhes-do-plano_Selecionar-" + plan.trackName(),
            "upgrade-detalhes-do-plano",
            "selecionar:" + plan.trackName()
        )
    }

    fun trackEvent(event: String) {
        eventRepository.trackEvents(
            event
        )
    }

    // The purchase reported by the store, kept until its receipt is sent.
    private var lastPurchase: Purchase? = null

    val billingClientUseCase: GetBillingClientUseCase get() = getBillingClientUseCase

    val analytics: EventsRepository get() = eventRepository

    val tracker: EventsRepository get() = eventRepository

    val eventsRepository: EventsRepository get() = eventRepository

    val session: UserSession get() = userHelper

    val purchaseTracker: KeyValueStore get() = keyValueStore

    val storage = lazy { ServiceLocator.get(KeyValueStore::class.java) }

    val cache = lazy { ServiceLocator.get(Cache::class.java) }

    /** Set by the purchases query: false when a purchase is pending or belongs to another user. */
    val isPurchaseAcknowledged = MutableLiveData<Boolean>()

    /** Set when the store reports a pending purchase. */
    val purchaseDetected = MutableLiveData<Boolean>()

    /** Set by the purchases query: true when the store account's purchase was not yet handled for this user. */
    val needsAcknowledge = MutableLiveData<Boolean>()

    /** The receipt was sent (true): the purchase is complete. */
    val onError: Flow<Boolean> get() = receiptFlow

    /** Failures while sending the receipt. */
    val errorState: LiveData<String> get() = errorMessage

    /** Failures while loading the checkout. */
    val onErrorMessage: LiveData<String> get() = errorMessage2

    val user: CheckoutUser get() = CheckoutUser()

    fun getUserSession(): UserSession = userHelper

    fun currentUser(): AppUser = userHelper.getUser()

    fun getSubscriptions() {
        viewModelScope.launch { GetSubscriptionsRequest(this@CheckoutViewModel).execute() }
    }

    fun canSubscribe() {
        viewModelScope.launch { CanSubscribeRequest(this@CheckoutViewModel).execute() }
    }

    /**
     * Keeps the store purchase and its contract for the receipt; the purchase may go on only when
     * the purchases query found no conflict.
     */
    fun ack(purchase: Purchase, contract: SubscriptionContract) {
        lastPurchase = purchase
        selectedPlanDetail = contract
        canSubscribeData.value = isPurchaseAcknowledged.value != false
    }

    /** Sends the receipt of the purchase kept by [ack]; nothing happens without one. */
    fun sendReceipt() {
        lastPurchase?.let { doReceipt(it, selectedPlanDetail) }
    }

    /** The signed-in user as the checkout sees it. */
    inner class CheckoutUser {
        /** True for a user who may buy the professional plan: one without a paid plan. */
        fun isProfessionalUser(): Boolean = userHelper.getUser()?.flags?.isFreeUser ?: true
    }
}
