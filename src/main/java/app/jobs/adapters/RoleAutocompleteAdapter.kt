/*
 * Runs each look-up inside performFiltering, which Android's Filter calls off the UI thread, so
 * waiting on the repository does not block typing. publishResults then runs on the UI thread and
 * replaces roles, which getCount and getItem read instead of ArrayAdapter's own list.
 */
package app.jobs.adapters

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import app.job.presenter.JobFilterRolesPresenter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.domain.Role

/**
 * Role suggestions for the role search field: each typed text (2 letters or more) is looked up on
 * the server; a failed look-up is reported and shows no suggestions.
 */
class RoleAutocompleteAdapter(context: Context, private val presenter: JobFilterRolesPresenter) :
    ArrayAdapter<Role>(context, R.layout.dropdown_bold_item) {

    private val roles = ArrayList<Role>()

    override fun getCount(): Int = roles.size

    override fun getItem(position: Int): Role = roles[position]

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val name = constraint?.toString()?.trim().orEmpty()
            // With fewer than 2 characters no look-up runs: count stays 0 and values stay null, so
            // publishResults empties the list.
            if (name.length < 2) return results
            val found: List<Role> = try {
                @Suppress("UNCHECKED_CAST")
                (presenter.jobRepository.value.fetchRoles(name).blockingFirst() as List<Role>?).orEmpty()
            } catch (e: Exception) {
                presenter.errorReporter.value.report(e)
                emptyList()
            }
            results.values = found
            results.count = found.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            roles.clear()
            @Suppress("UNCHECKED_CAST")
            (results.values as List<Role>?)?.let { roles.addAll(it) }
            if (results.count > 0) notifyDataSetChanged() else notifyDataSetInvalidated()
        }

        // This is the text put into the field when a suggestion is picked; anything that is not a
        // Role gives an empty string.
        override fun convertResultToString(resultValue: Any?): CharSequence = (resultValue as? Role)?.name ?: ""
    }
}
