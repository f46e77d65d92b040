package com.melratra.app.feature.auth.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Reads the JSON key "AuthHash" into hash, which is non-null.
 */
class LoggedHash(@JsonKey("AuthHash")
                 val hash: String)
