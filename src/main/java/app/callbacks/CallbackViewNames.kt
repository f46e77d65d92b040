package app.callbacks

import app.databinding.BaseFormBinding
import app.databinding.FormInputsBinding
import app.databinding.JobDetailsBinding

// The names the dispatchers of this package give to views that the bindings hold under other
// names (the view each one is bound to is given by its layout id).

/** fragment_job_detail: job_ad_apply, the apply button's frame. */
internal val JobDetailsBinding.applyButton get() = loadingContainer

/** fragment_job_detail: btn_super_apply, the TalteVo highlight button. */
internal val JobDetailsBinding.talteVoButton get() = subtitleText

/** fragment_job_filter's inputs, by layout id. */
internal val BaseFormBinding.roleInput get() = fourthInput // job_filter_roles
internal val BaseFormBinding.salaryInput get() = fifthInput // job_filter_salary_range
internal val BaseFormBinding.notInformedSalaryCheck get() = secondSwitch // job_filter_not_informed_switch
internal val BaseFormBinding.ppdCheck get() = thirdSwitch // job_filter_ppd_switch
internal val BaseFormBinding.choiceSelectorContainer get() = choiceLayout // job_filter_ppd_container
internal val BaseFormBinding.companyBranchTags get() = sixthInput // job_filter_segment_area

/** activity_edit_profile: profileEditEmail. */
internal val FormInputsBinding.emailInput get() = customInput8

/** fragment_experience_section: the smart analysis card (body_card_chat_gpt) and its views. */
internal val app.databinding.ProfileFormBinding.bodyCardChatGpt get() = cardAction
internal val app.databinding.CardActionBinding.smartAnalysisMessage get() = subtitleText // txvDescription
internal val app.databinding.CardActionBinding.doSmartAnalysis get() = actionButton
internal val app.databinding.CardActionBinding.linkHowAnalyticsWorks get() = titleText

/** Ends the progress shown while a request runs (the screen's loading). */
internal fun app.base.BaseActivity.hideProgress() = hideLoading()

/** The language list of the language picker. */
internal val com.melratra.app.feature.user.view.LanguageSelectionActivity.languagesAdapter get() = languageAdapter
internal fun <T> app.jobs.adapters.SingleOptionAdapter<T>.setItems(items: List<T>) = replaceItems(items)

/** The options of a multiple-choice selector. */
@Suppress("UNCHECKED_CAST")
internal fun com.melratra.app.ui.components.melratra.multiplechoiceitem.MelratraMultipleChoiceSelector.setOptions(items: List<*>) {
    options = items as List<app.network.receiver.PersistedKey>
}

/** The cities of a job, in the positions dialog (as the "more cities" link shows them elsewhere). */
internal fun app.competitiveness2.JobDetailFragment.showPositions(positions: List<*>?) {
    val bundle = android.os.Bundle()
    bundle.putSerializable("JOB_ID", ArrayList(positions.orEmpty()))
    hostActivity?.showDialogFragment(app.competitiveness2.JobPositionsDialog(), bundle)
}

/** A search page's ads, shown on the search screen as a page that no sort change produced. */
internal fun app.job.presenter.JobSearchPresenter.Companion.onResultsLoaded(
    presenter: app.job.presenter.JobSearchPresenter,
    results: List<com.melratra.app.feature.job.domain.ExpandedJobAd>?,
) {
    presenter.view?.showResults(ArrayList(results.orEmpty()), false)
}
