/*
 * Pairs the control-plan and professional plan descriptions read by Gson; it is Serializable so it
 * can travel inside the Serializable Config.
 */
package com.melratra.app.feature.config.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CheckoutPlans(
    @SerializedName("control-plan") val controlPlan: PlanDescription,
    @SerializedName("professional") val professionalPlan: PlanDescription
) : Serializable
