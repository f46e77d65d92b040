package com.melratra.app.feature.register.domain

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Only identifier and the trial fields may be null; every per-period amount must be supplied.
 */
class PaymentPlanAudit(
    var clusterId: String,
    var identifier: String?,
    var candidateId: Long,
    var perfilId: Long,
    @field:b_2("valor_mensal") var monthlyValue: Double,
    @field:b_2("valor_trimestral") var quarterlyValue: Double,
    @field:b_2("valor_trimestral_combo") var quarterlyValueCombo: Double,
    @field:b_2("valor_semestral") var halfEarlyValue: Double,
    @field:b_2("valor_semestral_combo") var halfEarlyValueCombo: Double,
    @field:b_2("valor_anual") var annualValue: Double,
    @field:b_2("valor_anual_combo") var annualValueCombo: Double,
    @field:b_2("trial_value") var trialValue: Long?,
    @field:b_2("trial_unit") var trialUnit: String?
) : Serializable {
    /**
     * These are not constructor parameters, so every instance starts with these fixed values; both
     * are var, so callers can overwrite them.
     */
    var referrer = "App Android"
    @field:b_2("ckorigem") var origin = "app_android_cat6"
}
