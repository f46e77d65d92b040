package network

/** A Retrofit response under the name some endpoints and handlers import (ApiClient.mapResponse takes it). */
typealias ApiResponse<T> = retrofit2.Response<T>

/** The response's body under the name the handlers read. */
val <T> retrofit2.Response<T>.data: T? get() = body()
