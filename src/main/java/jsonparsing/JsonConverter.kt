package jsonparsing

import com.google.gson.Gson

/**
 * Reads JSON passed between screens (for example the languages already on a resume).
 */
class JsonConverter {
    private val gson = Gson()

    fun <T> fromJson(type: Class<T>, json: String?): T? = gson.fromJson(json, type)
}
