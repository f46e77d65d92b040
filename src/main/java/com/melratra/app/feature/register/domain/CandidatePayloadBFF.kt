/*
 * Mutable holder of a candidate's registration fields, with nested payloads null and text fields
 * empty until set, and `registrationOrigin` preset to a fixed tag.
 */
package com.melratra.app.feature.register.domain

class CandidatePayloadBFF(
    var deficiency: DeficiencyPayload? = null,
    var email: String = "",
    var currentlyWorking: Boolean = false,
    var location: LocationPayload? = null,
    var login: String = "",
    var name: String = "",
    var optWhatsApp: String = "",
    var password: String = "",
    var phone: PhoneData? = null,
    var role: ProfilePayload? = null,
    var registrationOrigin: String = "app_android_cat6",
    var salary: SalaryPayload? = null
)
