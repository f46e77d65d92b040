package http

/** A Retrofit response under the name some handlers import. */
typealias HttpResponse<T> = retrofit2.Response<T>
