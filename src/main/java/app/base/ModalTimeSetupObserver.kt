/*
 * Collects the view model's state flow and shows each UI state in the modal. Loading shows the
 * host activity's loading indicator. Success hides it, sets the confirm button text and builds a
 * message in which the first two multiplier values are bold and enlarged. Because collect suspends
 * until the flow ends, setupObserver has to run inside a coroutine, and each new success
 * overwrites the texts set by the one before.
 */
package app.base

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import app.viewmodel.UiState
import app.base.ScreenModalFragment

internal suspend fun ScreenModalFragment.setupObserver() {
    // Empty changes nothing. Error only hides loading, so the earlier texts stay.
    viewModel.stateFlow.collect { event ->
        when (event) {
            is UiState.Empty -> Unit
            is UiState.Loading -> baseActivity?.showLoading()
            is UiState.Success -> {
                baseActivity?.hideLoading()
                with(binding) {
                    confirmButton.text = event.data.textButton
                    // The template's placeholders get the first two multiplierFactor entries.
                    // getOrNull passes null for a missing entry instead of throwing.
                    val description = event.data.description?.format(
                        *arrayOf(
                            event.data.multiplierFactor?.getOrNull(0),
                            event.data.multiplierFactor?.getOrNull(1)
                        )
                    )
                    // When there is no description, messageText keeps whatever text it already
                    // had.
                    if (description != null) {
                        val message = event.data.multiplierFactor
                        val spannable = SpannableString(description)
                        // indexOf finds the first match in the formatted text. If the value also
                        // appears earlier in the template wording, that earlier spot is styled
                        // instead. With no factor list the search string is empty, so indexOf
                        // gives 0 and the range 0..0 styles nothing.
                        val startIndex = description.indexOf(message?.get(0) ?: "")
                        val endIndex = startIndex + (message?.get(0)?.length ?: 0)
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD), startIndex, endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // 1.5f draws the same range at 150% of the surrounding text size.
                        spannable.setSpan(
                            RelativeSizeSpan(1.5f), startIndex, endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // getOrNull keeps a one-element list working: the second search string is
                        // empty, so the second range collapses to an empty span at 0.
                        val startIndex2 = description.indexOf(message?.getOrNull(1) ?: "")
                        val endIndex2 = startIndex2 + (message?.getOrNull(1)?.length ?: 0)
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD), startIndex2, endIndex2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            RelativeSizeSpan(1.5f), startIndex2, endIndex2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        messageText.text = spannable
                    }
                }
            }
            is UiState.Error -> baseActivity?.hideLoading()
        }
    }
}
