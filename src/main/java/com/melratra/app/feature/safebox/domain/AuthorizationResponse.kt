/*
 * Gson model that reads the api_keys JSON object into AuthKeys.
 */
package com.melratra.app.feature.safebox.domain

import com.melratra.app.feature.config.domain.AuthKeys

import com.google.gson.annotations.SerializedName

class AuthorizationResponse(@SerializedName("api_keys") val authKeys: AuthKeys)
