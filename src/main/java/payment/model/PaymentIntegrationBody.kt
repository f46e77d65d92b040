/*
 * Request body that bundles one payment with its consents. The only public constructor fills
 * registrationOrigin with a fixed string, so callers cannot choose it.
 */
package payment.model

import com.google.gson.annotations.SerializedName

data class PaymentIntegrationBody private constructor(
    @field:SerializedName("payment") val payment: Payment,
    @field:SerializedName("consents") val consents: List<Consent>,
    @field:SerializedName("registrationOrigin") val registrationOrigin: String
) {
    constructor(payment: Payment, consents: List<Consent>) : this(payment, consents, "app_android_cat6")
}
