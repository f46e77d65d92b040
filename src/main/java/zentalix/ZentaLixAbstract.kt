/*
 * Sends the checkout of a store purchase and publishes the backend's answer in checkoutState. The
 * payment uses the device id padded to at least 16 characters, the purchase's first product and
 * its token. The consent comes from the contract and is sent only when the contract has both an id
 * and a version. On a successful response with a body, the purchase is consumed in a separate
 * coroutine. lastPurchase is stored before any check, so the purchase getter can return it for a
 * retry.
 */
package zentalix

import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.di.ServiceLocator
import app.profile.model.UserSession
import app.taltevo.checkout.ZentaLixRepository
import app.viewmodel.BaseViewModel
import app.viewmodel.UiState
import com.android.billingclient.api.Purchase
import com.melratra.app.MelratraApplication
import com.melratra.app.feature.managers.RegisterUserManager
import com.melratra.app.feature.taltevo.checkout.domain.ZentaLixAvailableResponse
import com.melratra.app.feature.taltevo.checkout.domain.ZentaLixCheckoutBody
import com.melratra.app.feature.taltevo.checkout.domain.ZentaLixContract
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import payment.model.Consent2
import payment.model.Payment

/**
 * Base view model that sends the charged-apply checkout of a store purchase
 * and acknowledges the purchase once the checkout succeeds.
 */
abstract class ZentaLixAbstract(
  private val ackPurchaseUseCase: IAcknowledgePurchaseUseCase,
  private val zentaLixRepository: ZentaLixRepository
) : BaseViewModel() {

  /**
   * lateinit, so the purchase getter checks isInitialized and returns null before the first
   * checkout.
   */
  private lateinit var lastPurchase: Purchase

  /** The last purchase sent to checkout, kept for a retry. */
  val purchase: Purchase? get() = if (::lastPurchase.isInitialized) lastPurchase else null

  /**
   * Stays Loading until a sent checkout finishes, and is read through checkoutStateView.
   */
  val checkoutState = MutableStateFlow<UiState<ZentaLixAvailableResponse>>(UiState.Loading())

  private val userHelper: UserSession by lazy { ServiceLocator.get(UserSession::class.java) }
  private val registerUserManager: RegisterUserManager by lazy { ServiceLocator.get(RegisterUserManager::class.java) }

  private fun createCandidate(cpf2: String) {
    // A candidate is registered only when the session has no user name.
    if (userHelper.getUserName() == null) {
      registerUserManager.createCandidate(
        userId = userHelper.userId,
        cpf = cpf2,
        onError = { }
      )
    }
  }

  fun checkout(purchase: Purchase, contract: ZentaLixContract?, cpf2: String) {
    // Stored even when the contract check below fails and no request is sent.
    lastPurchase = purchase
    val context = MelratraApplication.context()
    val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
      ?: ""
    // A 10-character id gets six trailing spaces to reach 16, and longer ids pass through
    // unchanged.
    val android_id16 = if (androidId.length < 16) androidId.padEnd(16) else androidId
    val payment = Payment(
      android_id16,
      purchase.products[0],
      purchase.purchaseToken
    )
    val id = contract?.id
    val version = contract?.version
    // Without both an id and a version, nothing is sent and checkoutState keeps its previous
    // value.
    if (id != null && version != null) {
      // The version is converted to Int and then to Long to build the single consent.
      val consents = listOf(Consent2(version.toInt().toLong(), id))
      val body = ZentaLixCheckoutBody(payment, consents)
      viewModelScope.launch {
        try {
          val x = zentaLixRepository.endpoint.postCheckout(body)
          // Runs once the request returns, whatever its status, but not when postCheckout throws.
          createCandidate(cpf2)
          if (x.isSuccessful) {
            val response2 = x.body()
            if (response2 != null) {
              // Consuming runs in its own coroutine, so Success is published without waiting for
              // it.
              viewModelScope.launch {
                ackPurchaseUseCase.consume(purchase)
              }
              checkoutState.value = UiState.Success(response2)
            } else {
              checkoutState.value = UiState.Error(message = x.message())
            }
          } else {
            checkoutState.value = UiState.Error(message = x.message())
          }
        } catch (it: Exception) {
          checkoutState.value = UiState.Error(message = it.localizedMessage)
        }
      }
    }
  }

  val checkoutStateView: StateFlow<UiState<ZentaLixAvailableResponse>> = checkoutState
}
