package com.melratra.app.api.error.domain

/** Error body of the older APIs: `{"code": "...", "description": "..."}`. */
class ApiError {
    var code: String? = null
    var description: String? = null
}
