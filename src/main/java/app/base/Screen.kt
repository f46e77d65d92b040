package app.base

import android.os.Bundle

/**
 * A named screen (a home tab or a place a dialog was opened from) with its arguments.
 */
class Screen(val tag: String, val arguments: Bundle?) {
    companion object {
        @JvmField val JOB_DETAIL = Screen("JOB_DETAIL", null)
        @JvmField val SEARCH = Screen("SEARCH", null)
        @JvmField val SUGGESTION = Screen("SUGGESTION", null)

        @JvmStatic
        fun create(tag: String, arguments: Bundle?) = Screen(tag, arguments)
    }
}
