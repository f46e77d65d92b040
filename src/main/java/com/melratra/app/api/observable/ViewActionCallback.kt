package com.melratra.app.api.observable

import android.content.Intent
import app.competitiveness2.JobDetailFragment
import app.job.presenter.CityRegionFilterPresenter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.register.view.WebViewActivity

/**
 * A view action on [target] chosen by [kind]: 8 = the city filter stops its loading after a failed
 * load; 15 = the "learn more" of an aggregated job's note opens the help page.
 */
class ViewActionCallback(private val kind: Int, private val target: Any) : io.reactivex.functions.Action {
    override fun run() {
        when (kind) {
            8 -> (target as CityRegionFilterPresenter).view?.hideProgressDialog()
            15 -> {
                val fragment = target as JobDetailFragment
                fragment.startActivity(
                    Intent(fragment.requireContext(), WebViewActivity::class.java)
                        .putExtra("WEBVIEW_URL", fragment.getString(R.string.url_helper))
                        .putExtra("WEBVIEW_TITLE", fragment.getString(R.string.ic_menu_answers))
                )
            }
            else -> throw IllegalStateException("ViewActionCallback kind $kind is no action")
        }
    }
}
