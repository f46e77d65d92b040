package taltevo.checkout

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.billing2.PlanSource
import app.databinding.CheckboxListBinding
import com.android.billingclient.api.BillingClient
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput
import com.melratra.app.ui.components.melratra.tintbutton.TintButton

// The charged-apply checkout layout's ids (super_apply_checkout) for the slots of its binding.

val CheckboxListBinding.termsAndCondition: AppCompatTextView get() = titleView

val CheckboxListBinding.btnSelectPlan: TintButton get() = submitButton

val CheckboxListBinding.txtCpf: MelratraCustomInput get() = inputField

val CheckboxListBinding.cancel: View get() = divider

/** The typed CPF. */
val MelratraCustomInput.text: String get() = getText()

/** The billing client that starts the store's purchase flow. */
val PlanSource.client: BillingClient get() = getPlan()
