package app.api

import okhttp3.Interceptor

/**
 * The app's own OkHttp interceptors, in order; the Application registers them and every client
 * ApiClientFactory builds (plain or pinned) installs them.
 */
class RequestInterceptors(val interceptors: List<Interceptor>)
