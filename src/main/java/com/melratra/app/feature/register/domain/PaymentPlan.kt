/*
 * Holds one purchasable plan with nullable fields and derives display values from its installment
 * price: whole units through intPrice and cents through decimalPrice. groupId comes from a private
 * group, or 1 when no group is set.
 */
package com.melratra.app.feature.register.domain

import java.io.Serializable

class PaymentPlan(
    val id: Long?,
    val price: Double?,
    val installments: Installments?,
    val defaultPrice: Double?,
    val discountPercentage: Int?,
    val isSuggested: Boolean?,
    val periodicity: Periodicity?,
    val description: String?

) : Serializable {

    private var group: Group? = null
    var trial: Trial? = null

    inner class Group(
        var id: Long?
    ) : Serializable

    /**
     * A missing group gives 1, but a group whose id is null still gives null.
     */
    val groupId: Long?
        get() = if (group != null) {
            group?.id
        } else 1L
    val intPrice: Int
        get() {
            return installments?.price?.toInt() ?: 0
        }

    // Cents of the installment price; a single fractional digit counts as tens.
    val decimalPrice: Int
        get() {
            if (installments?.price == null) return 0
            val firstPosition = installments?.price.toString().indexOf(".", 0,false);
            val text: String = installments?.price.toString().substring(firstPosition + 1, installments?.price.toString().length)
            // For a price that prints as 49.9, text is "9" and the result is 90. A price of 49.95
            // gives 95, and intPrice gives 49 for both.
            return if (text.length ==1) text.toInt() * 10 else text.toInt()
        }
}
