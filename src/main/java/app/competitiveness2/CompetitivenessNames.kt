package app.competitiveness2

import android.content.Context
import android.content.Intent
import android.net.Uri
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.repository.ReloadCallback

/** Where the "how competitiveness works" page was opened from. */
enum class HowItWorks {
    FROM_BOTTOM_SHEET,
    FROM_JOB_DETAIL,
}

/**
 * Opens the competitiveness explanation through the app's home deep link
 * (home?COMPETITIVENESS&origin=<from>); the home screen handles the query.
 */
object JobKeywordIntent {
    @JvmStatic
    fun openJobCompetitiveness(context: Context, from: HowItWorks) {
        val scheme = context.getString(R.string.app_scheme)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("$scheme://jobs.example/home?COMPETITIVENESS&origin=${from.name}"))
        intent.setPackage(context.packageName)
        context.startActivity(intent)
    }
}

/** Asks the callback to reload (its onReload). */
internal fun ReloadCallback.reload() = onReload()
