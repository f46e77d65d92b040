package com.melratra.app.api.error.domain

/** Error body of the newer APIs: `{"error": "...", "error_code": "..."}`. */
class MelratraErrorNewApi {
    var error: String? = null
    var error_code: String? = null
}
