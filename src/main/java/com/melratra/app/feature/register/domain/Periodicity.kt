/*
 * Holds a plan's billing period length in months and its description.
 */
package com.melratra.app.feature.register.domain

import java.io.Serializable

class Periodicity (
    val months: Int?,
    val description: String?
) : Serializable
