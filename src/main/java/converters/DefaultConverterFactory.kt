package converters

import app.api.EmptyResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/** Bodies of calls declared as [EmptyResponse] are not parsed: the raw text is kept in its value. */
class DefaultConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        if (type != EmptyResponse::class.java) return null
        return Converter<ResponseBody, EmptyResponse> { body -> EmptyResponse().also { it.value = body.string() } }
    }
}
