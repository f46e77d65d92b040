/*
 * Runs the subscription checkout screen by wiring each view-model stream to a handler object that
 * receives this activity, so those handlers react to loading, errors, plan selection and purchase
 * results. onCreate starts the locked-checkout and pending-transaction checks, then registers the
 * observers and click listeners. Only professional users load the checkout; others get a blocking
 * dialog instead. Back press shows an upgrade dialog once checkout details exist. The binding,
 * products and planAdapter are public vars, so any code given this activity can read or replace
 * them.
 */
package com.melratra.app.feature.payment.view

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.base.BaseActivity
import br.com.melratra.app.vagas.empregos.R
import app.payment.checkout.CheckAcknowledgesRequest
import app.payment.checkout.CheckoutViewModel
import app.payment.checkout.GetCheckoutRequest
import app.payment.checkout.LoadLockedCheckoutFlagRequest
import app.payment.checkout2.BillingResponseHandler
import app.payment.checkout2.CanSubscribeErrorHandler
import app.payment.checkout2.CheckTransactionPendingCoroutine
import app.payment.checkout2.CheckoutErrorHandler
import app.payment.checkout2.CheckoutLoadedHandler
import app.payment.checkout2.CheckoutTermsCheckListener
import app.payment.checkout2.CheckoutUpgradeClickListener
import checkoutflow.CheckoutUpgradeDialog
import app.payment.checkout2.CloseActivityClickListener
import app.payment.checkout2.ErrorReceiptNavigator
import app.payment.checkout2.FinishActivityAction
import checkoutflow.LoadingHandler
import app.payment.checkout2.LockedCheckoutHandler
import checkoutflow.MainButtonAction
import app.payment.checkout2.PlanAdapter
import app.payment.checkout2.PlanDetailsBinder
import app.payment.checkout2.PurchaseConflictHandler
import app.payment.checkout2.PurchaseResultHandler
import checkoutflow.PurchaseStateHandler
import checkoutflow.SubscriptionsHandler
import app.ui.clicks.ScreenClicks2
import app.ui.clicks.ScreenClickDispatcher
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.Dispatchers
import app.competitiveness2.CustomMessageDialog
import app.databinding.BaseRecyclerBinding
import app.dialogs.DialogButtonsStyle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.payment.checkout2.txvInfoPlansTitle
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

class CheckoutActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_checkout

    companion object {
        const val NONE_CODE = 0
    }

    /**
     * Assigned in onCreate from getBinding(); reading it before that assignment throws.
     */
    lateinit var binding: BaseRecyclerBinding

    /**
     * Backing field for planAdapter; null until something assigns an adapter.
     */
    private var adapter: PlanAdapter? = null

    /**
     * Null until assigned; skusDetails turns that null into an empty list.
     */
    var products: List<ProductDetails>? = null

    var planAdapter: PlanAdapter?
        get() = adapter
        set(value) { adapter = value }

    /** The store products loaded for the checkout's plans (empty until they load). */
    val skusDetails: List<ProductDetails> get() = products.orEmpty()

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the Koin lookup must first happen on a
     * single thread; here that is onCreate or onBackPressed on the main thread.
     */
    val viewModel: CheckoutViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CheckoutViewModel>()
    }

    /**
     * The dialog cannot be cancelled, so only its buttons close it. The caller supplies the title,
     * message and main button text, while the cancel text always comes from a fixed resource. The
     * cancel button runs CheckoutUpgradeClickListener with cancelUpgrade = true, which is the
     * opposite flag from the main screen button.
     */
    fun showAlertDialog(
        title: String,
        message: String,
        buttonText: String,
        clickListener: View.OnClickListener
    ) {

        val alertDialog =
            CustomMessageDialog(DialogButtonsStyle.RED_BUTTON)
        alertDialog.isCancelable = false
        alertDialog.mainClickListener = clickListener
        alertDialog.cancelClickListener = CheckoutUpgradeClickListener(
            activity = this,
            cancelUpgrade = true
        )
        alertDialog.extraClickListener = ScreenClicks2(18, this)

        val cancelButtonText = getString(R.string.button_cancel_title_alert_user_professional)
        val parameters = Bundle().apply {
            putString("CUSTOM_DIALOG_TITLE", title)
            putString("CUSTOM_DIALOG_MESSAGE", message)
            putString("CUSTOM_DIALOG_BUTTON_TEXT", buttonText)
            putString("CUSTOM_DIALOG_CANCEL_BUTTON_TEXT", cancelButtonText)
        }

        showDialogFragment(alertDialog, parameters)
    }

    /**
     * For request code 10, RESULT_OK starts a fresh CheckoutActivity and finishes this one, and
     * any other result only finishes. Other request codes get only the super handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10 -> {
                if (resultCode == Activity.RESULT_OK) {
                    startActivity(Intent(this, CheckoutActivity::class.java))
                    finish()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * super is not called. When checkoutDetails is non-null, the upgrade dialog is shown and the
     * early return keeps the activity open. Otherwise the activity finishes at once.
     */
    override fun onBackPressed() {
        viewModel.checkoutDetails?.let {
            val dialog = CheckoutUpgradeDialog()
            dialog.checkoutDetails = it
            dialog.onFinishClick = FinishActivityAction(this)
            dialog.onMainButtonClick = MainButtonAction
            showDialogFragment(dialog, null as Bundle?)
            return
        }

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in viewModelScope, so the request outlives this activity instance. Its outcome
        // reaches the screen through the lockedCheckout observer registered next.
        viewModel.viewModelScope.launch {
            LoadLockedCheckoutFlagRequest(viewModel).execute()
        }
        viewModel.lockedCheckout.observe(this, Observer(LockedCheckoutHandler(this)))

        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch(block = CheckTransactionPendingCoroutine(this))

        binding = getBinding() as BaseRecyclerBinding
        viewModel.subscriptions.observe(this, Observer(SubscriptionsHandler(this)))

        binding.button.setOnClickListener(
            CheckoutUpgradeClickListener(
                this,
                cancelUpgrade = false
            )
        )
        viewModel.billingUpdates.observe(this, Observer(BillingResponseHandler(this)))
        binding.divider.setOnClickListener(ScreenClickDispatcher(18, this))

        // onError is collected as a Flow in Dispatchers.IO and turned into LiveData. That LiveData
        // still delivers to the observer on the main thread.
        viewModel.onError.asLiveData(Dispatchers.IO)
            .observe(this, Observer(PurchaseStateHandler(this)))

        viewModel.errorState
            .observe(this, Observer(ErrorReceiptNavigator(this)))

        viewModel.checkoutState
            .observe(this, Observer(CheckoutLoadedHandler(this)))

        viewModel.onErrorMessage
            .observe(this, Observer(CheckoutErrorHandler(this)))

        viewModel.canSubscribe
            .observe(this, Observer(PurchaseConflictHandler(this)))

        viewModel.loading
            .observe(this, Observer(LoadingHandler(this)))

        viewModel.purchaseResult
            .observe(this, Observer(PurchaseResultHandler(this)))

        viewModel.toastMessage
            .observe(this, Observer(CanSubscribeErrorHandler(this)))

        viewModel.selectedPlan
            .observe(this, Observer(PlanDetailsBinder(this)))

        binding.checkBox.setOnCheckedChangeListener(CheckoutTermsCheckListener(this))

        // The loading indicator is shown first. In the coroutine, acknowledgments are checked
        // before the checkout is requested, because the two calls run one after the other.
        // Non-professional users get a dialog whose main button uses CloseActivityClickListener.
        if (viewModel.user.isProfessionalUser()) {
            showLoading()
            viewModel.viewModelScope.launch {
                CheckAcknowledgesRequest(viewModel).execute()
                GetCheckoutRequest(viewModel).execute()
            }
        } else {
            showAlertDialog(
                title = getString(R.string.title_alert_user_professional),
                message = getString(R.string.message_alert_user_professional),
                buttonText = getString(R.string.button_text_understand),
                clickListener = CloseActivityClickListener(this)
            )
        }

        binding.txvInfoPlansTitle.setTypeface(null, Typeface.BOLD)
    }
}
