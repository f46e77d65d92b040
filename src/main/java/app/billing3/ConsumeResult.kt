/*
 * Pairs a billing result with the purchase token it reports.
 */
package app.billing3

import com.android.billingclient.api.BillingResult

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)
