package com.melratra.app.api.error

import com.melratra.app.api.error.domain.ApiResponseError

/** Thrown for a non-2xx response; callers read it as `error`, `responseError` or `errorResponse`. */
class ResponseErrorException(@JvmField val responseError: ApiResponseError) :
    RuntimeException(responseError.error?.let { "${it.url} (${it.code})" }) {
    val error: ApiResponseError get() = responseError
    val errorResponse: ApiResponseError get() = responseError
}
