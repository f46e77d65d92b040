package com.melratra.app.feature.job.domain

import java.io.Serializable

/** A contracting model of a job (e.g. CLT, PJ), by name. */
data class ContractingModel(val name: String? = null) : Serializable
