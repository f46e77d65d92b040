package payment.model

import com.google.gson.annotations.SerializedName as b_2

data class PaymentIntegrationBody private constructor(
    @field:b_2("payment") val payment: Payment,
    @field:b_2("consents") val consents: List<Consent>,
    @field:b_2("registrationOrigin") val registrationOrigin: String
) {
    /**
     * Supplies a fixed registrationOrigin, since the primary constructor is private.
     */
    constructor(payment: Payment, consents: List<Consent>) : this(payment, consents, "app_android_cat6")
}
