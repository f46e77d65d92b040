/*
 * Successful GET responses are stored as text per URL, with their code and content type. When a
 * later call for that URL throws an IOException, a response rebuilt from that stored text is
 * returned instead. Other methods and failed responses pass straight through.
 */
package interceptors

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

/**
 * Keeps the last successful answer to each GET URL in [cache] and serves it when the network fails,
 * so screens already seen still load offline.
 */
class CacheInterceptor(private val cache: MutableMap<String, Any>) : Interceptor {
    private class Entry(val code: Int, val contentType: String?, val body: String)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val key = request.url.toString()
        if (request.method != "GET") return chain.proceed(request)
        try {
            val response = chain.proceed(request)
            val body = response.body ?: return response
            if (!response.isSuccessful) return response
            val contentType = body.contentType()
            // string() reads and closes the body, so the returned response needs a fresh body made
            // from the same text and content type.
            val text = body.string()
            synchronized(cache) { cache[key] = Entry(response.code, contentType?.toString(), text) }
            return response.newBuilder().body(text.toResponseBody(contentType)).build()
        } catch (e: IOException) {
            // A missing key, or a value in the shared map that is not an Entry, rethrows the
            // original network error.
            val entry = synchronized(cache) { cache[key] } as? Entry ?: throw e
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(entry.code).message("cached")
                .body(entry.body.toResponseBody(entry.contentType?.toMediaTypeOrNull())).build()
        }
    }
}
