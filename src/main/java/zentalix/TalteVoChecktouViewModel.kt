/*
 * Holds the checkout screen's state. At construction it fetches the checkout from the repository
 * endpoint, keeps the contract, left cart and product platform ids, and publishes the outcome in
 * checkoutStateFlow. getBillingProducts depends on those ids: before a successful load they are
 * null and the products state becomes Error. The screen collects the read-only StateFlow views and
 * passes each state to collector and lambda classes through the on... methods, which each take the
 * activity. The purchase checkout is inherited from the base class, and its state is exposed as
 * success.
 */
package zentalix

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.di.ServiceLocator
import app.taltevo.checkout.ZentaLixRepository
import app.viewmodel.UiState
import com.android.billingclient.api.ProductDetails
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.taltevo.checkout.domain.ZentaLixCheckoutResponse
import com.melratra.app.feature.taltevo.checkout.domain.ZentaLixContract
import com.melratra.app.feature.taltevo.checkout.domain.LeftCartTalteVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.billing.BillingUpdateListener
import com.melratra.app.feature.taltevo.checkout.domain.ZentaLixAvailableResponse
import com.melratra.app.feature.taltevo.checkout.view.TalteVoCheckoutActivity
import taltevo.checkout.CheckoutResponseObserverLambda
import taltevo.checkout.CheckoutStartLambda
import taltevo.checkout.ProductsObserverLambda
import taltevo.checkout.PurchaseResultLambda
import taltevo.checkout.SuccessObserverLambda

/**
 * billingUpdateListener and acknowledgePurchaseUseCase are not kept as fields: the first only
 * feeds billingUpdateFlow, and the second is handed to the base class.
 */
class TalteVoChecktouViewModel(
  private val getProductsUseCase: IGetProductsUseCase,
  private val getBillingClientUseCase: IGetBillingClientUseCase,
  billingUpdateListener: IBillingUpdateListener,
  acknowledgePurchaseUseCase: IAcknowledgePurchaseUseCase,
  private val zentaLixRepository: ZentaLixRepository
) : ZentaLixAbstract(acknowledgePurchaseUseCase, zentaLixRepository) {

  /**
   * Set only by a successful loadCheckout and replaced on each one.
   */
  private var productIds: ArrayList<String>? = null

  /**
   * This field and zentaLixContract keep the last successful response's values, so a failed reload
   * leaves the earlier ones in place.
   */
  var leftCart: LeftCartTalteVo? = null
  var zentaLixContract: ZentaLixContract? = null

  /**
   * Stays Loading until getBillingProducts finishes.
   */
  val billingProductsState =
    MutableStateFlow<UiState<List<ProductDetails>>>(UiState.Loading())
  val billingProductsStateView: StateFlow<UiState<List<ProductDetails>>> = billingProductsState

  val checkoutStateFlow =
    MutableStateFlow<UiState<ZentaLixCheckoutResponse?>>(UiState.Loading())
  val checkoutStateFlowView: StateFlow<UiState<ZentaLixCheckoutResponse?>> = checkoutStateFlow

  /**
   * The listener's update flow is collected on Dispatchers.IO while the LiveData has active
   * observers.
   */
  val billingUpdateFlow =
    billingUpdateListener.updateFlow.asLiveData(Dispatchers.IO)

  /**
   * Loading starts at construction, so the checkout state leaves Loading without the screen
   * asking.
   */
  init {
    loadCheckout()
  }

  /** Loads the checkout (again, on retry). */
  fun loadCheckout() {
    viewModelScope.launch {
      try {
        val x = zentaLixRepository.endpoint.getCheckout()
        // A successful response with a body gives Success. A null body or an unsuccessful status
        // gives Error with the HTTP message.
        checkoutStateFlow.value = if (x.isSuccessful) {
          val response = x.body()
          if (response != null) {
            zentaLixContract = response.consents.zentaLixContract
            leftCart = response.leftCart
            val productList = response.products
            // One id per product, in the response's order; three products give a list of three
            // ids.
            val productIdList =
              productList.map { it.platformId }
            productIds = ArrayList(productIdList)
            UiState.Success(response)
          } else {
            UiState.Error(message = x.message())
          }
        } else {
          UiState.Error(message = x.message())
        }
      } catch (e: Exception) {
        // A thrown exception, such as a network failure, gives Error with no message.
        checkoutStateFlow.value = UiState.Error()
      }
    }

  }

  /**
   * Get products from billing api
   * */
  fun getBillingProducts() {
    viewModelScope.launch {
      try {
        // A null productIds skips the store call, so products is null and the state becomes Error.
        // An empty result gives Empty instead.
        val products = productIds?.let { getProductsUseCase.execute(it) }
        billingProductsState.value = products?.let {
          if (it.isNotEmpty()) {
            UiState.Success(it)
          } else {
            UiState.Empty()
          }
        } ?: UiState.Error()
      } catch (e: Exception) {
        // Failures thrown by the use case carry their localized message.
        billingProductsState.value = UiState.Error(message = e.localizedMessage)
      }
    }
  }

  /**
   * Resolved from the ServiceLocator on the first trackEvent call, not at construction.
   */
  val eventsRepository: Lazy<EventsRepository> = lazy { ServiceLocator.get(EventsRepository::class.java) }
   fun trackEvent(event: String) {
    eventsRepository.value.trackEvents(event)
  }


  // The checkout screen's states and their handlers.

  val checkoutResponse: StateFlow<UiState<ZentaLixCheckoutResponse?>> get() = checkoutStateFlowView

  val products: StateFlow<UiState<List<ProductDetails>>> get() = billingProductsStateView

  /**
   * Exposes the base class's purchase-checkout state.
   */
  val success: StateFlow<UiState<ZentaLixAvailableResponse>> get() = checkoutStateView

  val billingClient: IGetBillingClientUseCase get() = getBillingClientUseCase

  val contract: ZentaLixContract? get() = zentaLixContract

  /**
   * Each call builds a new collector bound to the given activity. This method and the other
   * suspend handlers must be called from a coroutine.
   */
  suspend fun onCheckoutResponse(activity: TalteVoCheckoutActivity, state: UiState<*>?) =
    CheckoutResponseObserverLambda.CheckoutResponseCollector(activity).emit(state)

  fun onPurchaseResult(activity: TalteVoCheckoutActivity, update: BillingUpdateListener.PurchaseUpdate?) =
    PurchaseResultLambda(activity).invoke(update)

  suspend fun onProducts(activity: TalteVoCheckoutActivity, state: UiState<*>?) =
    ProductsObserverLambda.ProductsCollector(activity).emit(state)

  /** Buy: loads the store product, whose purchase flow then starts. */
  fun onCartCheckout(activity: TalteVoCheckoutActivity) = CheckoutStartLambda(activity).invoke()

  suspend fun onSuccess(activity: TalteVoCheckoutActivity, state: UiState<*>) =
    SuccessObserverLambda.SuccessCollector(activity).emit(state)

  /**
   * The state keeps its last value until the new request completes, because loadCheckout does not
   * reset it to Loading.
   */
  fun onRetryClick() = loadCheckout()

  fun trackError(event: String) = trackEvent(event)
}
