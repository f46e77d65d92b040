/*
 * Carries a candidate's plan price table to be sent as JSON. Gson maps each period and combo value
 * to its annotated key, and the trial value and unit may be null.
 */
package com.melratra.app.feature.register.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PaymentPlanAudit(
    var clusterId: String,
    var identifier: String?,
    var candidateId: Long,
    var perfilId: Long,
    @field:SerializedName("valor_mensal") var monthlyValue: Double,
    @field:SerializedName("valor_trimestral") var quarterlyValue: Double,
    @field:SerializedName("valor_trimestral_combo") var quarterlyValueCombo: Double,
    @field:SerializedName("valor_semestral") var halfEarlyValue: Double,
    @field:SerializedName("valor_semestral_combo") var halfEarlyValueCombo: Double,
    @field:SerializedName("valor_anual") var annualValue: Double,
    @field:SerializedName("valor_anual_combo") var annualValueCombo: Double,
    @field:SerializedName("trial_value") var trialValue: Long?,
    @field:SerializedName("trial_unit") var trialUnit: String?
) : Serializable {
    var referrer = "App Android"
    @field:SerializedName("ckorigem") var origin = "app_android_cat6"
}
