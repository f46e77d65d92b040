/*
 * Opens an item's site in a browser when its row's site text is tapped, then records the click
 * with the hirer name.
 */
package app.calvilia.ui

import android.view.View
import android.widget.Toast
import app.text.links.openUrlInBrowser
import br.com.melratra.app.vagas.empregos.R
import ralvolio.ResumeView

class SiteClickListener(
    val viewHolder: ClickHandler.ResumeViewHolder,
    val site: String,
    val adapter: ClickHandler,
    val item: ResumeView
): View.OnClickListener {
    override fun onClick(v: View?) {
        viewHolder.binding.apply {
            // A site with no double quote splits into one piece, so index 1 throws; that, like a
            // failed browser launch, ends in the toast.
            runCatching {
                // The site value holds the address between double quotes
                site.split("\"")[1].let {
                    openUrlInBrowser(root.context, it)
                }
            }.onFailure {
                Toast.makeText(
                    root.context,
                    R.string.no_app_found_to_open_it,
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // Tracked whether or not the site opened.
        adapter.eventsLazy.value.trackEvents(
            "ct_Transparency_Site_Click",
            "quem-viu-meu-cv_lista-de-empresas",
            "clique:site-%s".format(item.hirerName),
            null
        )
    }
}
