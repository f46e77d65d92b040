package app.payment.checkout2

import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.BaseRecyclerBinding
import app.storage.KeyValueStore
import com.melratra.app.ui.components.melratra.tintbutton.TintButton

// The checkout layout's ids (activity_checkout) for the slots of its binding.

val BaseRecyclerBinding.termsAndCondition: AppCompatTextView get() = titleView

val BaseRecyclerBinding.txvInfoPlansTitle: AppCompatTextView get() = subtitleView

val BaseRecyclerBinding.checkAgreeWithTerms: CheckBox get() = checkBox

val BaseRecyclerBinding.btnSelectPlan: TintButton get() = button

/** Records a purchase status (e.g. the user who acknowledged the store purchase) under [key]. */
fun KeyValueStore.trackStatus(value: Any?, key: String) = put(value, key)
