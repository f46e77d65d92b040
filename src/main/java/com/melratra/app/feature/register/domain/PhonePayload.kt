/*
 * Mutable phone fields, each of which defaults to an empty string.
 */
package com.melratra.app.feature.register.domain

class PhonePayload(
    var ddd: String = "",
    var number: String = "",
    var type: String = ""
)
