package log

import android.util.Log
import com.google.gson.Gson

/** Logs the pushes that arrive and reads their JSON content. */
class PushLogger private constructor() {
    fun logData(data: Map<String, String>) {
        Log.i("PushLogger", data.toString())
    }

    companion object {
        private val instance = PushLogger()
        private val gson = Gson()

        @JvmStatic
        fun getInstance(): PushLogger = instance

        @JvmStatic
        fun <T> fromJson(type: Class<T>, json: String): T? = gson.fromJson(json, type)
    }
}
