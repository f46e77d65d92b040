package app.launch

import android.content.Context
import android.content.Intent
import android.net.Uri
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.HomeActivity

/** Opens home on its saved-jobs tab (the app-scheme link home?SAVED_JOBS). */
fun savedJobsIntent(context: Context): Intent =
    Intent(context, HomeActivity::class.java).apply {
        data = Uri.parse("${context.getString(R.string.app_scheme)}://jobs.example/home?SAVED_JOBS")
    }
