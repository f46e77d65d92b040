package com.melratra.app.feature.auth.domain

import com.google.gson.annotations.SerializedName

/** Asks for a password-reset mail for the account with this login (POST auth/v1/password/reset). */
class RecoverPasswordRequest(@SerializedName("username") val username: String)
