/*
 * Accepts file names of the form anr_log_ followed by one or more digits and .json.
 */
package app.logs

import java.io.File
import java.io.FilenameFilter
import java.util.regex.Pattern

object AnrLogFilter : FilenameFilter {
    override fun accept(dir: File?, name: String) =
        Pattern.compile(String.format("^%s[0-9]+.json$", "anr_log_")).matcher(name)
            .matches()
}
