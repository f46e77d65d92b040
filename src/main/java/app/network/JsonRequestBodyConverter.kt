/*
 * Serializes a request value into a JSON request body for Retrofit: the value becomes a Gson tree
 * through the supplied adapter, and for a top-level object any null field annotated ExcludeField
 * is dropped. The tree is then written as UTF-8 into an Okio buffer and returned with the JSON
 * media type. Arrays are written unchanged, and any other tree kind yields null instead of a body.
 */
package app.network

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.Streams
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import serialization.ExcludeField
import java.io.OutputStreamWriter
import java.nio.charset.Charset

class JsonRequestBodyConverter<T>(
    val gson: Gson,
    val adapter: TypeAdapter<T>
) :
    Converter<T, RequestBody> {

    companion object {
        val jsonMediaType = "application/json; charset=UTF-8".toMediaType()
        val utf8 = Charset.forName("UTF-8")

        /**
         * Removes field marked with the {@link ExcludeField} annotation
         * If it is annotated and null, it will be removed
         * @param o: Object to go over the fields
         * @param jsonObject: the json that will be serialized
         */
        fun stripExcludedFields(o: Any, jsonObject: JsonObject) {
            // Only fields declared on the runtime class itself are checked, so inherited fields
            // and nested objects are never stripped.
            o.javaClass.declaredFields
                .forEach { field ->
                    @Suppress("SwallowedException", "TooGenericExceptionCaught")
                    try {
                        val excludeFieldAnnotation =
                            field.getAnnotation(ExcludeField::class.java)
                        if (excludeFieldAnnotation != null) {
                            field.isAccessible = true
                            val fieldValue = field[o]

                            // A non-null excluded field stays in the output; for a null one, the
                            // JSON key is the SerializedName value when present, else the Kotlin
                            // field name.
                            if (fieldValue == null) {
                                val jsonName =
                                    field.getAnnotation(SerializedName::class.java)?.value
                                        ?: field.name
                                        // Remove the field if it is null
                                jsonObject.remove(jsonName)
                            }
                        }
                    } catch (e: Exception) {
                        // in case of errors, keep going
                    }
                }
        }
    }

    @SuppressWarnings("MagicNumber", "MaxLineLength")
    override fun convert(value: T): RequestBody? {
        val buffer = Buffer()
        // The tree is built first so fields can be removed from it before any bytes are written.
        var jsonTree = adapter.toJsonTree(value)

        @Suppress("Detekt:TooGenericExceptionCaught")
        try {
            val writer = OutputStreamWriter(buffer.outputStream(), utf8)
            if (jsonTree is JsonObject) {
                jsonTree = jsonTree.asJsonObject
                // Stripping uses the original value's reflection data against the object tree;
                // array elements are not stripped.
                stripExcludedFields(value as Any, jsonTree)
            } else if (jsonTree is JsonArray) {
                jsonTree = jsonTree.asJsonArray
            } else {
                return null
            }
            val jsonWriter = gson.newJsonWriter(writer)
            Streams.write(jsonTree, jsonWriter)
            // Closing the writer flushes the OutputStreamWriter into the buffer, so the byte
            // string read next contains the complete JSON.
            jsonWriter.close()
            return buffer.readByteString().toRequestBody(jsonMediaType)
        } finally {
        }
    }
}
