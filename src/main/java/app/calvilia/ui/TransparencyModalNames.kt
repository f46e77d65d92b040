package app.calvilia.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import br.com.melratra.app.vagas.empregos.R

/** Analytics labels and entry points of the transparency modals. */
object Constants {
    object EventLabels {
        const val ON_CLICK_CONNECT = "clique:conectar"
        const val ON_CLICK_CLOSE = "clique:fechar"
    }

    object BottomSheetAction {
        /** The user asked to receive jobs of the premium (confidential) companies. */
        const val RECEIVE_VACANCIES_PREMIUM_COMPANIES = "receive_vacancies_premium_companies"
    }
}

/**
 * The resume-creation flow reached from the transparency modals: the home's profile area at
 * CREATE_RESUME (home?PROFILE&area=CREATE_RESUME), with the entry point as the ENTRY_POINT extra.
 */
object CreateResumeModalActivity {
    @JvmStatic
    fun intent(context: Context, entryPoint: String): Intent {
        val scheme = context.getString(R.string.app_scheme)
        return Intent(Intent.ACTION_VIEW, Uri.parse("$scheme://jobs.example/home?PROFILE&area=CREATE_RESUME"))
            .setPackage(context.packageName)
            .putExtra("ENTRY_POINT", entryPoint)
    }
}
