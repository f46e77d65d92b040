package showcompany

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.showcompany.view.ShowCompanyActivity
import databinding.ActivityShowCompanyBinding

// What the company list screen does with each state of its view model.

private val ShowCompanyActivity.views get() = getBinding() as ActivityShowCompanyBinding

/** The companies loaded so far fill the list. */
class CompaniesHandler(private val activity: ShowCompanyActivity) : (List<Company>) -> Unit {
    override fun invoke(value: List<Company>) {
        (activity.views.rvCompanies.adapter as CompanyAdapter).setItems(value)
    }
}

class LoadingHandler(private val activity: ShowCompanyActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) activity.showLoading() else activity.hideLoading()
    }
}

class ErrorHandler(private val activity: ShowCompanyActivity) : (Throwable) -> Unit {
    override fun invoke(value: Throwable) {
        activity.showGenericErrorMessage()
    }
}

/** The title tells how many companies have the resume on their radar. */
class TotalCompaniesHandler(private val activity: ShowCompanyActivity) : (Int) -> Unit {
    override fun invoke(value: Int) {
        activity.views.txvTotalCompanyTitle.text =
            activity.resources.getQuantityString(R.plurals.show_company_total, value, value)
    }
}

/** With no company, the list gives way to the message that none has the resume on its radar yet. */
class EmptyStateHandler(private val activity: ShowCompanyActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        activity.views.rvCompanies.visibility = if (value) View.GONE else View.VISIBLE
        if (value) activity.views.txvTotalCompanyTitle.setText(R.string.show_company_empty)
    }
}

/** Near the end of the list, the next page of companies is loaded. */
class CompaniesScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val activity: ShowCompanyActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 3) {
            activity.getViewModel().loadNextPage()
        }
    }
}

/** The dialog that tells why a confidential company's name is not shown. */
typealias ConfidentialCompanyDialog = app.calvilia.ui.TransparencyModal
