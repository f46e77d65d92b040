/*
 * Binds paged job search results into rows of the item_job_search layout, one ExpandedJobAd per
 * row. prepareData appends each page and markApplied changes a loaded item, and both ask the list
 * to redraw. Each bind then rereads the banner entries from the key-value store and the
 * UserSession flags, and decides which blocks of the row are shown. Taps go to the constructor
 * callbacks with the item and, where asked, its index. The header flags live in the companion
 * object, so every adapter instance shares them, while countdown timers are tracked per adapter
 * and cancelled when it leaves its RecyclerView.
 */
package app.jobs.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.bff.ScheduledCancellationBanner
import app.bff.MelriLor
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.domain.SearchJobFlow
import com.melratra.app.feature.job.domain.ExpandedJobAd
import com.melratra.app.feature.job.domain.MetaType
import com.melratra.app.feature.job.domain.Position
import com.melratra.app.feature.job.domain.SalaryRangeUtils
import com.melratra.app.feature.job.domain.getApplyTag
import com.melratra.app.feature.job.domain.toJobAdDetail
import app.competitiveness.CompetitivenessBinder
import app.databinding.CvSentFormBinding
import app.di.ServiceLocator
import errors.ErrorReporter
import app.text.links.gone
import app.text.links.visible
import app.competitiveness2.JobInfoVisibility
import layout.setMargins
import app.profile.model.UserSession
import app.storage.KeyValueStore
import app.image.request.CurrencyFormatter
import app.image.request.DateCountdown
import app.image.request.TextUtils2

class JobSearchAdapter(
    val activity: BaseActivity,
    val onPositionsClick: (List<Position>) -> Unit,
    val onApplyClick: (ExpandedJobAd, Int) -> Unit,
    val onTalteVoClick: (ExpandedJobAd, Int) -> Unit,
    val onDetailClick: (ExpandedJobAd) -> Unit,
    val onCardClick: (ExpandedJobAd) -> Unit,
    val onCancelBannerClick: () -> Unit,
    val onSuspensionClick: () -> Unit,
    val onBannerAction: (ScheduledCancellationBanner) -> Unit,
    val onRetryClick: () -> Unit,
    val onHeaderClick: (ExpandedJobAd, String, String) -> Unit,
    val onQuestionClick: (ExpandedJobAd, Int) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every row; the adapter changes it only in prepareData and markApplied, and
     * the screen clears it through jobs before a new search.
     */
    val items: MutableList<ExpandedJobAd> = mutableListOf()

    /** The loaded results, as the search screen names them. */
    val jobs: MutableList<ExpandedJobAd> get() = items

    /**
     * Appends a page of results after the loaded ones and redraws the new rows. The search clears
     * the list itself before a new search or sort; [sortByRecent] does not change the rows.
     */
    fun prepareData(results: List<ExpandedJobAd>, sortByRecent: Boolean) {
        // The old size is both the first inserted index and the test for a fresh list: only an
        // empty list resets the shared header flags, so the header is placed again once per
        // search.
        val start = items.size
        if (start == 0) {
            headerShown = false
            headerShownByKey.clear()
        }
        items.addAll(results)
        notifyItemRangeInserted(start, results.size)
    }

    /**
     * Holds the binding created most recently in onCreateViewHolder; rows read their own binding
     * from JobViewHolder.
     */
    lateinit var binding: CvSentFormBinding

    /**
     * Reassigned on every bind from the SEARCH_EVENTS storage entry.
     */
    var searchFlow: SearchJobFlow? = null

    val abTestFlagsLazy by lazy {
        ServiceLocator.get(UserSession::class.java)
    }

    /**
     * Every countdown started by a bind is kept here so onDetachedFromRecyclerView can cancel them
     * all; a rebind removes the row's previous timer first.
     */
    val countdownTimers = mutableListOf<CountDownTimer>()

    val storageLazy by lazy { ServiceLocator.get(KeyValueStore::class.java) }

    val crashReporterLazy by lazy { ServiceLocator.get(ErrorReporter::class.java) }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Cancelling here stops timers that would otherwise keep calling back into rows no longer
     * attached; the list is then emptied.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        countdownTimers.forEach { it.cancel() }
        countdownTimers.clear()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns JobViewHolder.
        val holder = viewHolder as JobViewHolder
        val itemBinding = holder.binding
        val item = items[position]
        val jobAd = item.job
        val itemView = holder.itemView

        searchFlow = getStorage().get("SEARCH_EVENTS") as SearchJobFlow?
        val currentList = items
        // indexOf compares by equals, so this is the index of the first equal item, and it is the
        // value passed to the apply, TalteVo and question callbacks.
        val pos = if (currentList.isNotEmpty()) currentList.indexOf(item) else 0

        // Only ClassCastException is caught, raised when a storage entry holds an unexpected type;
        // it is reported and the banner hidden so the rest of the row still binds.
        try {
            val isFirstPosition = position == 0
            val banner = getStorage().get("SHOW_SEARCH_BANNER_CONTENT") as Boolean?
            val cancelBanner =
                getStorage().get("CANCELLATION_BANNER_CONTENT") as ScheduledCancellationBanner?
            val scheduledCancelBanner =
                if (cancelBanner !is ScheduledCancellationBanner) null else cancelBanner
            val suspension = getStorage().get("SUSPENSION_BANNER_CONTENT") as MelriLor?
            val searchBannerData = if (suspension !is MelriLor) null else suspension
            // The banner goes only on row 0 and needs a banner payload plus the
            // SHOW_SEARCH_BANNER_CONTENT flag; a cancellation payload takes precedence over a
            // suspension payload when both are stored.
            if (isFirstPosition && (scheduledCancelBanner != null || searchBannerData != null) && banner!!) {
                itemBinding.includeContainerBanner.container.visible()
                val bannerData = itemBinding.includeContainerBanner
                if (scheduledCancelBanner != null) {
                    val btnReActivate = bannerData.actionButton
                    bannerData.subtitleText.text = scheduledCancelBanner.title
                    bannerData.titleText.text = scheduledCancelBanner.subtitle
                    bannerData.listView.adapter = BenefitBannerAdapter(scheduledCancelBanner.benefits)
                    bannerData.txvCancelationDate.text = scheduledCancelBanner.cancellationDate
                    bannerData.txvFooter.text = scheduledCancelBanner.footer
                    btnReActivate.text = scheduledCancelBanner.searchCTAText
                    // The reactivate button hands the stored cancellation banner to the screen,
                    // while the close image hides the container locally and reports the dismissal.
                    btnReActivate.setOnClickListener {
                        onBannerAction(scheduledCancelBanner)
                    }
                    bannerData.imageView.setOnClickListener {
                        bannerData.container.gone()
                        onCancelBannerClick()
                    }
                } else if (searchBannerData != null) {
                    val btnReActivate = bannerData.actionButton
                    bannerData.subtitleText.text = searchBannerData.title
                    bannerData.titleText.text = searchBannerData.subtitle
                    bannerData.listView.adapter = BenefitBannerAdapter(searchBannerData.benefits)
                    // A suspension has no cancellation date; the footer is made INVISIBLE rather
                    // than GONE, so it still takes up its space.
                    bannerData.txvCancelationDate.gone()
                    bannerData.txvFooter.visibility = View.INVISIBLE
                    btnReActivate.text = searchBannerData.searchCTAText
                    btnReActivate.setOnClickListener {
                        onSuspensionClick()
                    }
                    bannerData.imageView.setOnClickListener {
                        bannerData.container.gone()
                        onCancelBannerClick()
                    }
                }
            } else {
                itemBinding.includeContainerBanner.container.gone()
            }
            // Tapping the banner container itself does nothing; only its button and close image
            // react.
            itemBinding.includeContainerBanner.container.setOnClickListener(null)
        } catch (exception: ClassCastException) {
            crashReporterLazy.report(exception)
            itemBinding.includeContainerBanner.container.gone()
        }

        val stateJob = item.stateJobAd

        if (stateJob != null) {
            // The expanded search header is shown once, on the first holder that asks for it
            if (stateJob.shouldShowHeader && !headerShown) {
                headerShownByKey[holder.bindingAdapterPosition] = stateJob.shouldShowHeader
                headerShown = true
                item.apply {
                    holder.bindHeader(this)
                }
            } else if (headerShownByKey.containsKey(holder.bindingAdapterPosition)) {
                holder.bindHeader(item)
            } else {
                itemBinding.reviewView.layoutRoot.gone()
            }
        }

        // A countdown may start only for a logged-in user on the new plan, and only while
        // htmlTextOne is still empty.
        val canShowTimer =
            abTestFlagsLazy.isLogged() && abTestFlagsLazy.isNewMelratraPlan() && itemBinding.htmlTextOne.text.isNullOrEmpty()

        if (canShowTimer) {
            val exclusiveJobs = item.exclusiveFeatures?.exclusiveJobs
            if (exclusiveJobs != null && exclusiveJobs.isExclusive) {
                // createCountdown may return null, and then no timer is started or recorded;
                // LockedJobsViewBinder gets the holder and this adapter to update the row as it
                // counts.
                val exclusiveCountdown =
                    DateCountdown.createCountdown(
                        exclusiveJobs.limitExclusiveTime,
                        LockedJobsViewBinder(
                            holder,
                            this
                        )
                    )
                exclusiveCountdown?.apply {
                    // A rebind that starts a new countdown stops the row's previous one.
                    holder.countdown?.let { previous ->
                        previous.cancel()
                        countdownTimers.remove(previous)
                    }
                    start()
                    countdownTimers.add(this)
                    holder.countdown = this
                }
            }
        }

        // Hidden first so a recycled row never keeps a badge; it shows again only when the score
        // reports a match, and aggregated jobs also get the external badge text.
        itemBinding.llyBadgeCandidateScore.gone()
        item.exclusiveFeatures?.badgeCandidateScore?.let { badgeCandidateScore ->
            jobAd.aggregatedJob?.let { aggregatedJob ->
                if (aggregatedJob.isAggregatedJob ?: false) {
                    itemBinding.htmlTextTwo.text =
                        itemView.context.resources.getString(R.string.txt_badge_candidate_score_external)
                }
            }

            if (badgeCandidateScore.match) {
                itemBinding.llyBadgeCandidateScore.visible()
            }
        }

        // Competitiveness is bound only when aggregatedJob is present with isAggregatedJob false
        // and the user has not applied; a null aggregatedJob makes the comparison false and skips
        // it.
        if (jobAd.aggregatedJob?.isAggregatedJob == false && !item.toJobAdDetail()
                .hasPreviousApply()
        ) {
            item.exclusiveFeatures?.competitiveness?.let {
                val competitivenessBinder = CompetitivenessBinder()

                competitivenessBinder.bind(
                    it,
                    itemBinding,
                    AnalyticsEventCallback(this, item)
                )
            }
        }

        val infoStrip = item.exclusiveFeatures?.infoStrip

        if (item.exclusiveFeatures == null || infoStrip == null) {
            itemBinding.includeInfoStrip.layoutInfoStripe.gone()
        } else {
            itemBinding.includeInfoStrip.layoutInfoStripe.visible()

            itemBinding.includeInfoStrip.apply {
                titleView.text = infoStrip.text

                // Color.parseColor expects a colour string such as #RRGGBB, and both the text and
                // background colours come from the strip payload.
                val textColorInt = Color.parseColor(infoStrip.textColor)

                titleView.setTextColor(textColorInt)

                val colorBackground = Color.parseColor(infoStrip.backgroundColor)

                layoutInfoStripe.backgroundTintList = ColorStateList.valueOf(colorBackground)
            }
        }

        itemBinding.layoutAgregateJob.setMargins(16, 0, 16, 16)

        val aggregateJobLayout = itemBinding.layoutAgregateJob
        val talteVoJobLayout = itemBinding.layoutJobApply
        val frameTalteVoJobLayout = itemBinding.layoutTalteVo

        // Visibility is reset to the default first, then each later rule can only hide the TalteVo
        // layouts; the aggregate layout shows only for aggregated jobs and is hidden again for
        // exclusive ones.
        talteVoJobLayout.visible()
        frameTalteVoJobLayout.visible()
        aggregateJobLayout.gone()
        if (jobAd.aggregatedJob?.isAggregatedJob == true) {
            itemBinding.footerLayout.background.alpha = 217
            talteVoJobLayout.gone()
            frameTalteVoJobLayout.gone()
            aggregateJobLayout.visible()
            // For aggregated jobs a title tap opens the detail callback.
            itemBinding.titleText.setOnClickListener {
                onDetailClick(item)
            }
        }

        if (abTestFlagsLazy.isUnlogged()) {
            frameTalteVoJobLayout.gone()
        }

        if (item.exclusiveFeatures?.exclusiveJobs?.isExclusive == true) {
            talteVoJobLayout.gone()
            frameTalteVoJobLayout.gone()
            aggregateJobLayout.gone()
        }

        // After a previous apply the row shows the apply tag and divider, drops the separator and
        // hides both apply layouts.
        if (item.toJobAdDetail().hasPreviousApply()) {
            itemBinding.cvSentViewDivider.visible()

            val applyTag = item.getApplyTag()

            itemBinding.cvSentView.showApplyTag(applyTag, activity)
            itemBinding.cvSentView.setMargins(0, 0, 0, 16)

            itemBinding.itemJobSearchSeparator.gone()

            talteVoJobLayout.gone()
            frameTalteVoJobLayout.gone()
        }

        // The TalteVo frame stays visible only when the detail has TalteVo and its ad is not an
        // aggregate job; without TalteVo it is always hidden.
        if (item.toJobAdDetail().hasTalteVo()) {
            item.toJobAdDetail().ad?.let { ad ->
                if (ad.isAggregateJob) {
                    frameTalteVoJobLayout.gone()
                }
            }
        } else {
            frameTalteVoJobLayout.gone()
        }

        val status = jobAd.status

        // A DISABLED status shows the disabled layout and hides both apply layouts, and below it
        // also drops the row tap.
        if ("DISABLED" == status) {
            itemBinding.layoutJobHasDisable.visible()
            talteVoJobLayout.gone()
            frameTalteVoJobLayout.gone()
        } else {
            itemBinding.layoutJobHasDisable.gone()
        }

        itemBinding.htmlTextOne.setOnClickListener {
            onTalteVoClick(item, pos)
        }

        // Clearing the listener for disabled jobs matters because a recycled view would otherwise
        // keep the previous row's apply action.
        if ("DISABLED" != status) {
            itemView.setOnClickListener {
                onApplyClick(item, pos)
            }
        } else {
            itemView.setOnClickListener(null)
        }

        itemBinding.jobActionView.setOnClickListener {
            onDetailClick(item)
        }

        itemBinding.captionText.setOnClickListener {
            onCardClick(item)
        }

        val jobTitle = jobAd.title

        holder.binding.footerCaption.text = jobTitle

        val dateFromPostingDate = jobAd.elapsedDaysFromPostingDate

        holder.binding.dateView.apply {
            setDate(dateFromPostingDate, false)

            // Zero elapsed days, a job posted today, gets the razzmatazz colour; any other count
            // uses blue_800.
            if (dateFromPostingDate == 0L) {
                setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.razzmatazz)
                )

            } else {
                setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.blue_800)
                )
            }
        }

        val visibilityFlags by lazy { ServiceLocator.get(UserSession::class.java) }

        val hirer = jobAd.hirer

        // Unlogged or inactive users always see the subscribers-only label; otherwise a
        // confidential hirer hides the name, and a hirer that is null or not confidential falls
        // through to PUBLIC_INFO.
        val jobInfoVisibility =
            if (!visibilityFlags.isUnlogged() && !visibilityFlags.isInactive()) {
                if (hirer != null && hirer.isConfidential) {
                    JobInfoVisibility.HIRER_CONFIDENTIAL
                } else {
                    JobInfoVisibility.PUBLIC_INFO
                }
            } else {
                JobInfoVisibility.SUBSCRIBERS_ONLY
            }

        when (jobInfoVisibility) {
            JobInfoVisibility.SUBSCRIBERS_ONLY ->
                itemBinding.secondLabel.setText(itemView.context.getString(R.string.title_job_search_unlogged))
            JobInfoVisibility.HIRER_CONFIDENTIAL ->
                itemBinding.secondLabel.setText(R.string.company_confidential)
            JobInfoVisibility.PUBLIC_INFO ->
                itemBinding.secondLabel.setText(hirer?.name)
            else -> {}
        }

        // The description replaces dateLabel only when not blank, so a blank one leaves the
        // label's current text.
        if (!TextUtils2.isBlank(jobAd.description)) {
            itemBinding.dateLabel.text = jobAd.description.trim()
        }

        val wages = jobAd.salary

        // Checks run in order: a confidential salary reads as negotiable, then a fixed value is
        // formatted as currency, then a range maps to its label, and no salary at all also reads
        // as negotiable.
        val adWages =
            when {
                wages != null && wages.isConfidential ->
                    itemView.context.resources.getString(R.string.wages_negotiable)
                wages?.value != null ->
                    CurrencyFormatter.formatCurrency(wages.value!!.toDouble())

                wages?.range != null ->
                    itemView.context.resources.getString(SalaryRangeUtils.getRangeLabelId(wages.range!!))

                else -> itemView.context.resources.getString(R.string.wages_negotiable)
            }

        itemBinding.footerSubtitle.text = adWages

        // Counts locations beyond the first: 3 positions give 2 and show a link reading as two
        // other locations, while 1 position gives 0 and an empty list gives -1, both hiding the
        // link.
        val sizePositions = jobAd.positions.size - 1

        val availablePositions = jobAd.availablePositions

        val textView = itemBinding.itemJobSearchCitiesLink

        if (sizePositions < 1) {
            textView.gone()
        } else {
            val positionsText = itemView.context.resources.getQuantityString(
                R.plurals.job_search_jobs_item_other_locations,
                sizePositions,
                sizePositions
            )

            textView.apply {
                text = positionsText
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                this.visible()

                setOnClickListener {
                    onPositionsClick.invoke(jobAd.positions)
                }
            }
        }

        // availablePositions picks the plural form and fills the count in the text.
        val quantityPositions = itemView.context.resources.getQuantityString(
            R.plurals.jobAdPositions,
            availablePositions,
            availablePositions
        )

        val hasAtLeastOnePosition = jobAd.positions.isNotEmpty()

        // With positions, the footer combines the count with the first position's city and state;
        // with none it shows only the count.
        itemBinding.footerTitle.text = if (hasAtLeastOnePosition) {
            val city = jobAd.positions[0].city
            val state = jobAd.positions[0].state

            val positionMultipleText = itemView.context.resources.getString(
                R.string.job_search_jobs_item_positions_and_locations,
                quantityPositions,
                city,
                state
            )

            positionMultipleText
        } else {
            quantityPositions
        }

        val fromTodayBar = itemBinding.itemJobSearchJobFromTodayBar
        fromTodayBar.gone()

        // tundora is the default caption colour, replaced by blue_800 below when the job has not
        // been viewed.
        holder.binding.footerCaption.setTextColor(
            ContextCompat.getColor(holder.context, R.color.tundora)
        )

        val descriptionBlock = holder.binding.itemJobSearchDescriptionBlock

        descriptionBlock.visible()

        // The today bar shows for jobs from today, but a viewed job hides it again in the next
        // block.
        if (item.job.isFromToday(item.job.elapsedDaysFromPostingDate)) {
            fromTodayBar.visible()
        }

        val viewImageButton = holder.binding.itemJobSearchVisualized

        if (jobAd.isVisualized) {
            fromTodayBar.gone()
            viewImageButton.visible()
        } else {

            holder.binding.footerCaption.setTextColor(
                ContextCompat.getColor(holder.context, R.color.blue_800)
            )

            viewImageButton.visibility = View.GONE
        }

        // For a logged-in user, any past apply (count above zero) hides the description block.
        if (ServiceLocator.get(UserSession::class.java).isLogged()) {
            val applyCount = item.pastApplies.applyCount
            if (applyCount != null && applyCount > 0) {
                descriptionBlock.visibility = View.GONE
            }
        }

        val isVisible = item.exclusiveFeatures?.exclusiveJobs?.isExclusive
        val questions = item.job.questions

        // The question link shows for jobs not marked exclusive (flag null or false) that have at
        // least one question, and then the subtitle's compound drawables are cleared.
        if (isVisible != true && questions.isNotEmpty()) {
            val compatLayout = itemBinding.linkQuestion

            compatLayout.visible()
            compatLayout.setOnClickListener {
                onQuestionClick(item, pos)
            }

            itemBinding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Each row gets a fresh binding for item_job_search, wrapped with the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: CvSentFormBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_job_search, parent, false, null)
        this.binding = binding
        return JobViewHolder(this.binding, parent.context)
    }

    /**
     * Marks the row as applied: applyCount goes from null to 1 or from n to n+1, the job becomes
     * viewed, and wasTalteVo is stored; the rebind then hides the description for logged-in users
     * and shows the viewed icon.
     */
    fun markApplied(position: Int, wasTalteVo: Boolean) {
        items.getOrNull(position)?.pastApplies?.also {
            it.applyCount = (items.getOrNull(position)?.pastApplies?.applyCount ?: 0) + 1
        }

        items.getOrNull(position)?.job?.apply {
            isVisualized = true
        }

        items.getOrNull(position)?.job?.wasSupperApply = wasTalteVo


        // Called even when position is out of range, though getOrNull has then changed nothing.
        notifyItemChanged(position)
    }

    inner class JobViewHolder(
        val binding: CvSentFormBinding,
        val context: Context,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The timer this row started last, so a rebind can cancel it before starting another.
         */
        var countdown: CountDownTimer? = null

        /**
         * BASIC meta hides the header; MIXED and any other type show it with the searched city
         * names joined with commas, e.g. A and B give "A, B". With null state or meta the header
         * is left unchanged.
         */
        fun bindHeader(item: ExpandedJobAd) {
            item.stateJobAd?.apply {
                meta?.let { meta ->
                    when (meta.type) {
                        MetaType.BASIC -> {
                            binding.reviewView.layoutRoot.gone()
                        }
                        MetaType.MIXED -> {
                            binding.reviewView.layoutRoot.visible()
                            val cityName = searchedCityName.orEmpty().joinToString { it.cityName }
                            binding.reviewView.titleView.text =
                                itemView.context.getString(R.string.header_title_search_result_when_mixed_result, cityName)
                        }
                        else -> {
                            binding.reviewView.layoutRoot.visible()
                            val cityName = searchedCityName.orEmpty().joinToString { it.cityName }
                            binding.reviewView.titleView.text =
                                itemView.context.getString(R.string.header_title_search_result_when_expanded_result, cityName)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands back the store resolved once by storageLazy.
     */
    fun getStorage(): KeyValueStore {
        return storageLazy
    }

    /**
     * Header state kept at class level, so it is shared by all instances and survives a new
     * adapter until prepareData gets its first page.
     */
    companion object {
        var headerShown = false
        val headerShownByKey = HashMap<Int, Boolean>()
    }
}
