/*
 * Loads the home screen content from the home backend repository and publishes it as a series of
 * HomeState values, and also handles pending in-app purchases through the inherited receipt logic.
 * init() moves the state from Loading to Error, Inactive, EmptyResume or Success. For a logged
 * user it builds the Success data step by step with copy, so each step builds on the Success set
 * just before it. Each such load also writes banner contents to a key-value store or removes them
 * from it. checkPendingTransaction() and sendReceipt() run on the injected dispatcher, which is
 * Dispatchers.IO by default, and report through flows from ReceiptHandler.
 */
package app.home.menu

import androidx.lifecycle.viewModelScope
import app.billing2.PlanSource
import app.billing2.PurchaseProcessor
import app.billing.client.PurchaseQueryParams
import app.di.ServiceLocator
import app.home.data.HomeBffRepository
import app.image.request.DateUtils
import app.payment.ReceiptHandler
import app.repository.PreferencesRepository
import app.repository.SessionRepository
import app.storage.KeyValueStore
import com.android.billingclient.api.Purchase
import com.melratra.app.api.observable.DispatchCallback
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.MutableStateFlow
import app.profile.model.UserSession
import com.melratra.app.analytics.EventsRepository
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeFragmentViewModel(
    acknowledgePurchaseUseCase: PurchaseProcessor,
    val getBillingClientUseCase: PlanSource,
    paymentRepository: SessionRepository,
    private val upgradeRepositoryBff: PreferencesRepository,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ReceiptHandler(
    acknowledgePurchaseUseCase = acknowledgePurchaseUseCase,
    paymentRepository = paymentRepository
) {

    /**
     * Both dependencies are resolved from the service locator on first use rather than at
     * construction.
     */
    private val homeBffRepository: HomeBffRepository by lazy { ServiceLocator.get(HomeBffRepository::class.java) }
    private val eventTracker: KeyValueStore by lazy { ServiceLocator.get(KeyValueStore::class.java) }

    /**
     * Starts at Idle; every write goes through this private flow, and callers only see the
     * read-only state below.
     */
    private val uiState = MutableStateFlow<HomeState>(HomeState.Idle)
    val state = uiState.asStateFlow()

    /**
     * Starts false and is exposed as this same instance, not through asStateFlow.
     */
    private val _transactionPending = MutableStateFlow(false)
    val transactionPendingFlow = _transactionPending

    // Queries the in-app purchases still pending on the billing client
    fun checkPendingTransaction() {
        viewModelScope.launch(dispatcher) {
            val billingClient = getBillingClientUseCase.fetchPlan()
            // Restricts the query to the "inapp" product type; the results go to the
            // DispatchCallback, which is given this view model.
            val params = PurchaseQueryParams.Builder().apply { productType = "inapp" }.build()
            billingClient.queryPurchasesAsync(params, DispatchCallback(5, this@HomeFragmentViewModel))
            // Emitted right after queryPurchasesAsync returns, in the same coroutine; it does not
            // wait on the callback.
            isPurchaseProcessing.emit(false)
        }
    }

    // Initialize accessing HOME API
    fun init() {
        viewModelScope.launch(dispatcher) {
            // Loading is published before the request, so the screen can react while
            // loadHomeContent runs.
            uiState.value = HomeState.Loading

            // Any Throwable from the load, not only an Exception, becomes HomeState.Error and ends
            // this run with no further state changes.
            val result = try {
                homeBffRepository.loadHomeContent(null)
            } catch (exception: Throwable) {
                uiState.value = HomeState.Error(exception)
                return@launch
            }

            // Only an explicit false from acl.isActive() marks the user inactive; a missing acl or
            // true carries on.
            if (result.acl?.isActive() == false) {
                uiState.value = HomeState.Inactive
                return@launch
            }

            // This first Success holds only the user, which is null when there is no current user;
            // every later update copies from this data.
            val user = userHelper.currentUser()
            uiState.value = HomeState.Success(HomeData(user = user?.userData))

            // Logged users get the remote sections; anyone else gets EmptyResume and none of the
            // result's content.
            if (userHelper.isLogged()) {
                // Load Site Data
                uiState.update {
                    // Each update rebuilds Success from the current data, so sections written
                    // earlier, such as the user, are kept.
                    HomeState.Success(
                        it.data?.copy(
                            suggestion = result.suggestions,
                            hiringProcess = result.hiringProcess,
                            campaignBanner = result.campaign
                        )
                    )
                }

                // Load Ads
                val ads = result.ads
                // When ads is missing, the else branch clears both stored banner keys, so content
                // stored by an earlier load is not left behind.
                if (ads != null) {
                    uiState.update { HomeState.Success(it.data?.copy(userBenefits = ads.userBenefits, upgradeBanner = ads.upgrade)) }

                    val cancellation = ads.scheduledCancellation
                    if (cancellation != null) {
                        uiState.update { state -> HomeState.Success(state.data?.copy(cancellationBanner = cancellation)) }
                        // KeyValueStore.put takes the value first and the key second; when this
                        // load has no cancellation banner the key is removed instead, so an older
                        // one is dropped.
                        eventTracker.put(cancellation, "CANCELLATION_BANNER_CONTENT")
                    } else {
                        eventTracker.remove("CANCELLATION_BANNER_CONTENT")
                    }

                    val suspension = ads.suspension
                    if (suspension != null) {
                        // Follows the same store-or-remove rule as the cancellation banner, under
                        // its own key.
                        uiState.update { state -> HomeState.Success(state.data?.copy(melriLor = suspension)) }
                        eventTracker.put(suspension, "SUSPENSION_BANNER_CONTENT")
                    } else {
                        eventTracker.remove("SUSPENSION_BANNER_CONTENT")
                    }
                } else {
                    eventTracker.remove("CANCELLATION_BANNER_CONTENT")
                    eventTracker.remove("SUSPENSION_BANNER_CONTENT")
                }

                // The communication is used only when it is present and its isEnable is true.
                result.communication?.also { communication ->
                    if (communication.isEnable) {
                        // Dates format: yyyy-MM-dd HH:mm:ss
                        communication.period?.also { date ->
                            val (end, start) = date

                            // The period's first component is named end and its second start; the
                            // date range check runs only when both are present.
                            if (start != null && end != null) {
                                val startDate = DateUtils.parseDateLocalized(start, "yyyy-MM-dd HH:mm:ss")
                                val endDate = DateUtils.parseDateLocalized(end, "yyyy-MM-dd HH:mm:ss")

                                val now = DateUtils.now()

                                if (DateUtils.isBetween(now, startDate, endDate)) {
                                    // TODO CREATE A POSITIONS CONTROL IN THE BEGINNING OF THE SCREEN AND PERSIST VALUE
                                }
                            }

                            // The card is added whenever period is non-null, whether or not both
                            // dates exist or now falls between them; a null period leaves it out.
                            uiState.update { HomeState.Success(it.data?.copy(communication = communication)) }
                        }
                    }
                }
            } else {
                // A stored null or true means the first-time path has not run yet. For example, a
                // first run reads null, writes false and emits EmptyResume(isFirstTime = true); a
                // later run reads false and emits EmptyResume().
                val isFirstAccessStored = eventTracker.get("FIRST_ACCESS") as Boolean?

                if (isFirstAccessStored != false) {
                    eventTracker.put(false, "FIRST_ACCESS")
                    uiState.value = HomeState.EmptyResume(isFirstTime = true)
                } else {
                    uiState.value = HomeState.EmptyResume()
                }
            }
        }
    }

    /** The signed-in user's session. */
    fun getUserSession(): UserSession = userHelper

    /** Where the home screen's analytics events go. */
    fun getEvents(): EventsRepository = eventRepository

    /** A resent receipt of a pending purchase that failed. */
    val receiptFailure: LiveData<Boolean> by lazy { receiptFlow.filter { !it }.asLiveData() }

    /** The user closed the home's communication card: it is left out of the home content from now on. */
    fun closeCommunicationCard() {
        // Only a Success state changes; Idle, Loading, Error and the other states pass through
        // unchanged, and a later init() can set the card again.
        uiState.update { if (it is HomeState.Success) HomeState.Success(it.data?.copy(communication = null)) else it }
    }

    /** True when a resent receipt of a pending purchase was accepted, false when it failed. */
    val showPurchaseRetrySuccess: Flow<Boolean>
        get() = receiptFlow

    // Resends the receipt of the given purchase
    fun sendReceipt(purchase: Purchase) {
        viewModelScope.launch(dispatcher) {
            // The consent content of the upgrade plan is fetched first because doReceipt takes it
            // along with the purchase.
            val upgradePlan = upgradeRepositoryBff.fetchUpgrade()
            val dataConsentValue = upgradePlan.consents.content
            doReceipt(purchase, dataConsentValue)

            // Tracked only after doReceipt returns; an exception from either earlier call ends the
            // coroutine before this line.
            eventRepository.trackEvents("ct_Resend_receipt_success")
        }
    }
}
