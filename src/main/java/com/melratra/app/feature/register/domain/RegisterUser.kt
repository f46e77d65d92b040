/*
 * Builder-style holder for sign-up fields. Each with method sets one field and returns this same
 * instance, so calls can chain in any order. Fields left unset stay null, and only email and CPF
 * can be read from outside the class.
 */
package com.melratra.app.feature.register.domain

@Suppress("SpellCheckingInspection")
class RegisterUser {

    private var userFullName: String? = null

    var userEmail: String? = null

    private var userPassword: String? = null

    var userCpf: String? = null

    private var userPhoneNumber: String? = null

    private var allowToReceiveSMS: Boolean? = null

    private var userLogin: String? = null

    /**
     * Passing null here clears a name that was set earlier.
     */
    fun withUserFullName(fullName: String?) = apply {
        userFullName = fullName
    }

    fun withUserEmail(email: String?) = apply {
        userEmail = email
    }

    fun withUserPassword(password: String?) = apply {
        userPassword = password
    }

    fun withUserCpf(cpf: String?) = apply {
        userCpf = cpf
    }

    fun withUserPhoneNumber(phone: String?) = apply {
        userPhoneNumber = phone
    }

    fun withUserAllowToReceiveSMS(allowToReceiveSMS: Boolean?) = apply {
        this.allowToReceiveSMS = allowToReceiveSMS
    }

    fun withUserLogin(login: String?) = apply {
        userLogin = login
    }
}
