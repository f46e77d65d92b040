/*
 * Payment plans offered to a user, together with optional origin and segmentation identifiers.
 */
package com.melratra.app.feature.register.domain

import java.io.Serializable

class UserPlans(
    var plans: Array<PaymentPlan>,
    val identifierOrigin: String?,
    val identifierOriginSegmentation: String?,
) : Serializable
