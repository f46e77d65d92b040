package app.competitiveness2

import app.databinding.TextLayoutBaseBinding
import app.image.request.TextUtils2
import com.melratra.app.ui.components.melratra.dateview.DateView

// Names the job detail screen (JobDetailFragment) uses for the views and helpers it reaches.

/** True for a null or empty text. */
internal fun TextUtils2.isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

/** Shows how many days ago the job was published (DateView.setDate). */
internal fun DateView.setPublishedDays(daysAgo: Long?, colorLocked: Boolean) = setDate(daysAgo, colorLocked)

/** The info strip under the detail (include layout): its container and its text. */
internal val TextLayoutBaseBinding.frameContainer get() = layoutRoot
internal val TextLayoutBaseBinding.titleText get() = titleView

/** The empty state of the detail (include_empty_state_fragment_job_detail): title, page and back button. */
internal val app.databinding.TextButtonBinding2.emptyTextTitle get() = textView
internal val app.databinding.TextButtonBinding2.emptyPage get() = linearLayout
internal val app.databinding.TextButtonBinding2.backToSearch get() = tintButton

// The detail presenter's state under the names the detail screen reads.

/** The session of the signed-in user. */
internal val app.job.presenter.JobDetailPresenter.session: app.profile.model.UserSession
    get() = userSession()

/** The position of the shown job in the list the detail was opened from. */
internal var app.job.presenter.JobDetailPresenter.jobIndex: Int
    get() = position
    set(value) { position = value }

/** The suggestion screen's analytics flow. */
internal var app.job.presenter.JobDetailPresenter.jobSuggestionFlow
    get() = suggestionFlow
    set(value) { suggestionFlow = value }

/** The events repository, resolved on first use. */
internal val app.job.presenter.JobDetailPresenter.eventsRepository: Lazy<com.melratra.app.analytics.EventsRepository>
    get() = lazy { app.di.ServiceLocator.get(com.melratra.app.analytics.EventsRepository::class.java) }

/** The detail screen this presenter drives, if attached. */
internal val app.job.presenter.JobDetailPresenter.mvpView: JobDetailFragment?
    get() = view()

/** The positions link of the detail (job_ad_cities_link) is the requirementsText slot; the disabilities section (job_ad_disabilities). */
internal val app.databinding.JobDetailsBinding.disabilitiesText get() = salarySection

/** The recommendation block of the detail (include_empty_state_fragment_job_detail), as the recommendation screens name it. */
internal val app.databinding.JobDetailsBinding.maxRecommendation get() = jobInfo
internal val app.databinding.JobDetailsBinding.header get() = jobInfo
internal val app.databinding.TextButtonBinding2.titleText get() = textView
internal val app.databinding.TextButtonBinding2.titleView get() = textView
internal val app.databinding.TextButtonBinding2.actionButton get() = tintButton
internal val app.databinding.TextButtonBinding2.backToHomeText get() = tintButton

/** The block's info view ("why this job"). */
internal val app.databinding.JobDetailsBinding.recommendationInfoButton get() = jobInfo.contentView

/** The "discard recommendation" button of the detail (job_ad_recommendation_discard). */
internal val app.databinding.JobDetailsBinding.jobAdRecommendationDiscard get() = applyText

/** The ids of the list the detail was opened from (the presenter's saved job ids). */
internal var app.job.presenter.JobDetailPresenter.jobIds: MutableList<Int?>?
    get() = savedJobIds?.map { it.toInt() as Int? }?.toMutableList()
    // Read as numbers: the list may hold Long ids (a suggestion card hands over JobAd ids).
    set(value) { savedJobIds = (value as List<*>?)?.mapNotNull { (it as Number?)?.toLong() }?.let { ArrayList(it) } }

/** The expanded ads handed over with the list (the presenter's preloaded ads). */
internal var app.job.presenter.JobDetailPresenter.expandedJobs: List<*>?
    get() = jobAds
    set(value) { jobAds = value?.filterIsInstance<com.melratra.app.feature.job.domain.ExpandedJobAd>() }

/** The ids of the suggestions the detail was opened with. */
internal var app.job.presenter.JobDetailPresenter.suggestions: MutableList<Int?>?
    get() = suggestionIds
    set(value) { suggestionIds = value }

/** The app's key-value store. */
internal val app.job.presenter.JobDetailPresenter.keyValueStore: app.storage.KeyValueStore
    get() = app.di.ServiceLocator.get(app.storage.KeyValueStore::class.java)
