/*
 * Wraps the hash read from the JSON key "AuthHash".
 */
package com.melratra.app.feature.auth.domain

import com.google.gson.annotations.SerializedName

class LoggedHash(@SerializedName("AuthHash")
                 val hash: String)
