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

class TalteVoChecktouViewModel(
  private val getProductsUseCase: IGetProductsUseCase,
  private val getBillingClientUseCase: IGetBillingClientUseCase,
  billingUpdateListener: IBillingUpdateListener,
  acknowledgePurchaseUseCase: IAcknowledgePurchaseUseCase,
  private val zentaLixRepository: ZentaLixRepository
) : ZentaLixAbstract(acknowledgePurchaseUseCase, zentaLixRepository) {

  private var productIds: ArrayList<String>? = null

  private var leftCart: LeftCartTalteVo? = null
  private var zentaLixContract: ZentaLixContract? = null

  val billingProductsState =
    MutableStateFlow<UiState<List<ProductDetails>>>(UiState.Loading())
  val billingProductsStateView: StateFlow<UiState<List<ProductDetails>>> = billingProductsState

  val checkoutStateFlow =
    MutableStateFlow<UiState<ZentaLixCheckoutResponse?>>(UiState.Loading())
  val checkoutStateFlowView: StateFlow<UiState<ZentaLixCheckoutResponse?>> = checkoutStateFlow

  val billingUpdateFlow =
    billingUpdateListener.updateFlow.asLiveData(Dispatchers.IO)

  /**
   * Loads the checkout once per view model; the contract, cart and product IDs are filled only on
   * a successful response with a body.
   */
  init {
    viewModelScope.launch {
      try {
        val x = zentaLixRepository.endpoint.getCheckout()
        checkoutStateFlow.value = if (x.isSuccessful) {
          val response = x.body()
          if (response != null) {
            zentaLixContract = response.consents.zentaLixContract
            leftCart = response.leftCart
            val productList = response.products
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
        // No message is passed here, unlike the other Error states.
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
        // productIds stays null until the init load succeeds, so calling this earlier or after a
        // failed load publishes Error.
        val products = productIds?.let { getProductsUseCase.execute(it) }
        billingProductsState.value = products?.let {
          // An empty product list is reported as Empty, not Error.
          if (it.isNotEmpty()) {
            UiState.Success(it)
          } else {
            UiState.Empty()
          }
        } ?: UiState.Error()
      } catch (e: Exception) {
        billingProductsState.value = UiState.Error(message = e.localizedMessage)
      }
    }
  }

  /**
   * Resolved from the ServiceLocator on the first trackEvent call.
   */
  private val eventsRepository: EventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }
   fun trackEvent(event: String) {
    eventsRepository.trackEvents(event)
  }

}
