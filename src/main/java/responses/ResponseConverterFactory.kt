package responses

import converters.JsonConverterFactory
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/** Reads a response body with the JSON converter, except that an empty body reads as null instead of failing. */
class ResponseConverterFactory(private val json: JsonConverterFactory) : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        val delegate = json.responseBodyConverter(type, annotations, retrofit) ?: return null
        return Converter<ResponseBody, Any?> { body -> if (body.source().exhausted()) null else delegate.convert(body) }
    }
}
