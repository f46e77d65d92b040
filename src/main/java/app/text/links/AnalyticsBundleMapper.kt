package app.text.links

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Turns a GA4 event model (the map of parameters the config sends, with its "event_name", or an
 * object holding such fields) into the Bundle that AnalyticsManager.trackNewGA4Events logs. Each
 * value is put as a string; null values are left out.
 */
object AnalyticsBundleMapper {

    @JvmStatic
    fun toBundle(model: Any?): Bundle {
        val bundle = Bundle()
        when (model) {
            null -> Unit
            is Bundle -> bundle.putAll(model)
            is Map<*, *> -> model.forEach { (key, value) ->
                if (key != null && value != null) bundle.putString(key.toString(), value.toString())
            }
            else -> {
                val tree: JsonElement = Gson().toJsonTree(model)
                if (tree.isJsonObject) {
                    for ((key, value) in tree.asJsonObject.entrySet()) {
                        if (value.isJsonPrimitive) bundle.putString(key, value.asString)
                    }
                }
            }
        }
        return bundle
    }

    // Other names the callers use for toBundle.
    @JvmStatic
    fun map(model: Any?): Bundle = toBundle(model)

    @JvmStatic
    fun mapFromMapToBundle(model: Any?): Bundle = toBundle(model)

    @JvmStatic
    fun mappingToBundle(model: Any?): Bundle = toBundle(model)
}

// The GA4 event models (maps of parameters) as Bundles, under the names the callers use.
fun Map<*, *>?.toBundle(): Bundle = AnalyticsBundleMapper.toBundle(this)

fun Map<*, *>?.toBundle2(): Bundle = AnalyticsBundleMapper.toBundle(this)

fun Map<*, *>?.selectEvent(): Bundle = AnalyticsBundleMapper.toBundle(this)
