package json

import com.google.gson.Gson
import com.google.gson.JsonParser

/** JSON helper for values kept in the store as text. */
object PushLogger {

    private val gson = Gson()

    fun gson(): Gson = gson

    /** Reads a JSON array of [type]; blank text gives an empty list, null entries are dropped. */
    fun <T> fromJsonList(type: Class<T>, json: String): MutableList<T> {
        if (json.isBlank()) return ArrayList()
        return JsonParser.parseString(json).asJsonArray.mapNotNullTo(ArrayList()) { gson.fromJson(it, type) }
    }
}
