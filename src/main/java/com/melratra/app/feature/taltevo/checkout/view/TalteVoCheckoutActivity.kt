/*
 * Wires the checkout screen to its view model. Collectors on checkoutResponse, products and
 * success, and an observer on billingUpdateFlow, pass each value back to the view model together
 * with this activity. The plan button starts disabled and is enabled only while the agreement
 * checkbox is checked; a click starts the cart checkout. Back navigation finishes at once, or
 * shows a plan purchase dialog when the view model holds a left cart.
 */
package com.melratra.app.feature.taltevo.checkout.view

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import br.com.melratra.app.vagas.empregos.R
import taltevo.checkout.ProductsAdapter
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput.MelratraCustomInputUtils
import taltevo.checkout.btnSelectPlan
import taltevo.checkout.cancel
import app.connection.NoConnectionPopup
import app.databinding.CheckboxListBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.payment.checkout2.PlanPurchaseFragment
import org.koin.android.ext.android.get
import zentalix.TalteVoCheckoutViewModel

class TalteVoCheckoutActivity : BaseActivity() {
    lateinit var binding: CheckboxListBinding
    lateinit var dialog: NoConnectionPopup
    private lateinit var cartState: ProductsAdapter
    var adapter: ProductsAdapter? = null

    /**
     * Resolved from Koin on first use; the NONE mode skips locking, so the first access must not
     * race across threads.
     */
    val viewModel: TalteVoCheckoutViewModel by lazy(LazyThreadSafetyMode.NONE) {
        get()
    }

    override fun getLayoutId(): Int = R.layout.super_apply_checkout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast expects the binding inflated for getLayoutId to be a CheckboxListBinding; any
        // other type throws ClassCastException here.
        binding = getBinding() as CheckboxListBinding

        lifecycleScope.launch {
            // collectLatest cancels a still-suspended handler when a newer value arrives, and
            // lifecycleScope stops collection when the activity is destroyed.
            viewModel.checkoutResponse.collectLatest {
                viewModel.onCheckoutResponse(this@TalteVoCheckoutActivity, it)
            }
        }

        // Observed with the activity as lifecycle owner, so the observer is tied to this
        // activity's lifecycle.
        viewModel.billingUpdateFlow.observe(this) {
            viewModel.onPurchaseResult(this, it)
        }

        lifecycleScope.launch {
            viewModel.products.collectLatest {
                viewModel.onProducts(this@TalteVoCheckoutActivity, it)
            }
        }

        // The button starts disabled, and the checkbox listener below is the only place that
        // enables it.
        MelratraCustomInputUtils.disableButton(binding.btnSelectPlan)

        binding.agreeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                MelratraCustomInputUtils.enableButton(binding.btnSelectPlan)
            } else {
                MelratraCustomInputUtils.disableButton(binding.btnSelectPlan)
            }
        }

        binding.btnSelectPlan.setOnClickListener {
            viewModel.onCartCheckout(this)
        }

        lifecycleScope.launch {
            viewModel.success.collectLatest {
                viewModel.onSuccess(this@TalteVoCheckoutActivity, it)
            }
        }

        binding.cancel.setOnClickListener {
            onBackPressed()
        }

        // The popup is only built here; retry goes back to the view model and dismissing closes
        // the checkout.
        dialog = NoConnectionPopup(
            this,
            onTryAgain = {
                viewModel.onRetryClick()
            },
            onDismiss = {
                this.finish()
            }
        )
    }

    override fun onBackPressed() {
        // With no left cart the Elvis branch finishes and returns, so the dialog below appears
        // only when a cart is pending.
        val leftCart = viewModel.leftCart ?: return finish()

        // Offer the pending cart before leaving the checkout
        showDialogFragment(
            PlanPurchaseFragment.newInstance(
                leftCart,
                { finish() },
            ),
            null as Bundle?
        )
    }
}
