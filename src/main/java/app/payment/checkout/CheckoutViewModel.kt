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
import com.skydoves.balloon.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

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
            "ct_Upgrade_Detalhes-do-plano_Selecionar-" + a_2.Z(plan),
            "upgrade-detalhes-do-plano",
            "selecionar:" + a_2.Z(plan)
        )
    }

    fun trackEvent(event: String) {
        eventRepository.trackEvents(
            event
        )
    }
}
