/*
 * Binds saved job searches into rows. Each row shows the search name, a salary label, a
 * negotiable-salary marker, one location tag and the work models, plus a tooltip icon with a day
 * countdown for searches whose id is 0. Taps on a row go to the SavedSearchListener, which the
 * constructor receives as the fragment. Each bind sets every optional view to visible or gone in
 * both branches, so recycled rows keep no earlier state. Each holder reaches the key-value store
 * lazily, and that store also records whether the automatic tooltip has been shown.
 */
package app.jobs.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.competitiveness2.SavedSearchesFragment
import app.databinding.JobDetailBinding2
import app.image.request.DateUtils
import app.image.request.TextUtils2
import app.image.request.nunitoBold
import app.text.links.gone
import app.text.links.visible
import br.com.melratra.app.vagas.empregos.R
import androidx.core.content.ContextCompat
import com.melratra.app.feature.job.domain.SalaryRangeUtils
import com.melratra.app.feature.job.domain.SearchJob
import com.melratra.app.feature.location.domain.City
import com.melratra.app.feature.location.domain.State
import com.skydoves.balloon.Balloon
import app.storage.KeyValueStore
import app.di.ServiceLocator
import tags.ColorTagItem
import tags.LocationTagItem
import tags.bindTag
import java.util.Date

internal class SavedSearchAdapter(
    private val context: Context,
    private val dataset: List<SearchJob>,
    listener: SavedSearchesFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning the fragment here requires it to implement SavedSearchListener, and every holder
     * receives this reference.
     */
    private val listener: SavedSearchListener = listener

    override fun getItemCount(): Int = dataset.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SavedSearchViewHolder
        val searchJob = dataset[position]
        val binding = viewHolder.binding
        binding.titleText.text = searchJob.searchConfiguration.name
        binding.titleText.typeface = nunitoBold

        val salary = searchJob.searchConfiguration.salary
        if (salary != null) {
            binding.savedJobSearchSalary.visible()
            // SalaryRangeUtils builds the label from the three string resources passed in. With no
            // salary object the field is hidden.
            binding.savedJobSearchSalary.text = SalaryRangeUtils.getSalaryRangeLabel(
                salary.salaryRange,
                context.getString(R.string.salary_range_label),
                context.getString(R.string.formatted_salary_range),
                context.getString(R.string.indifferent_salary)
            )
        } else {
            binding.savedJobSearchSalary.gone()
        }

        // This is independent of salary, so a row can show both the salary label and the
        // negotiable marker.
        if (searchJob.searchConfiguration.salaryNegotiable) {
            binding.savedJobSearchSalaryNotInformed.visible()
        } else {
            binding.savedJobSearchSalaryNotInformed.gone()
        }

        binding.root.setOnClickListener { viewHolder.listener.onJobSearchSelected(searchJob) }

        // clear the tags left from a previous bind
        binding.savedJobSearchChosenLocations.removeAllViews()
        binding.savedJobSearchChosenLocations.visible()

        // A city takes precedence. Only the first city is tagged, rebuilt as City and State
        // objects from its id, name and uf fields.
        if (searchJob.searchConfiguration.state != null && !searchJob.searchConfiguration.city.isNullOrEmpty()) {
            val cityResponse = searchJob.searchConfiguration.city!!.first()

            val city = City()
            val state = State()
            city.id = cityResponse!!.id
            city.name = cityResponse.name
            state.initials = cityResponse.uf
            city.state = state

            bindTag(binding.savedJobSearchChosenLocations, ColorTagItem(LocationTagItem(city)))
        } else if (searchJob.searchConfiguration.state != null && !searchJob.searchConfiguration.state.isNullOrEmpty()) {
            // Without a city, the first state is tagged instead. With neither, the container stays
            // visible but empty.
            val stateResponse = searchJob.searchConfiguration.state!!.first()

            val state = State()
            state.initials = stateResponse!!.name
            state.id = stateResponse.id
            state.name = stateResponse.name

            bindTag(binding.savedJobSearchChosenLocations, ColorTagItem(LocationTagItem(state)))
        }

        // Hidden first, so a recycled row shows the icon only when the search id is 0.
        binding.savedJobSearchToltipNotSync.gone()
        // a search that is not synced yet gets a tooltip with the days left before it is deleted
        if (searchJob.searchConfiguration.id == 0L) {
            val persistence = viewHolder.persistenceLayer.value
            // The cast requires a Date stored under this key. The count from DateUtils.daysBetween
            // is subtracted from 30, so a count of 12 puts 18 in the text.
            val createdAt: Date = persistence.get("TIME_NOT_SYNC_JOBS") as Date
            val daysBetween: Long = DateUtils.daysBetween(createdAt)

            // A new balloon is built on every bind of a row whose id is 0. Tapping the balloon
            // dismisses it.
            val builder = Balloon.Builder(context)
            builder.setArrowSize(10)
            builder.setWidthRatio(0.45f)
            builder.setArrowPosition(0.5f)
            builder.setArrowOrientation(com.skydoves.balloon.ArrowOrientation.END)
            builder.setCornerRadius(4f)
            builder.setAlpha(.9f)
            builder.setText("Essa busca será excluída em %d dias".format(30 - daysBetween))
            builder.setTextSize(16f)
            builder.setPadding(10)
            builder.setTextColor(ContextCompat.getColor(context, R.color.white))
            builder.setBackgroundColor(ContextCompat.getColor(context, R.color.tundora))
            builder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.FADE)
            builder.setDismissWhenClicked(true)
            val balloon = builder.build()

            // Shown automatically only for the row bound at position 10, and only while
            // SHOW_AUTO_TOOLTIP is unset. Saving true afterwards stops later binds from showing it
            // again. post queues the show on the view's message queue, so it runs after the
            // current bind.
            if (position == 10 && persistence.get("SHOW_AUTO_TOOLTIP") as Boolean? == null) {
                binding.savedJobSearchToltipNotSync.post { balloon.showAlignLeft(binding.savedJobSearchToltipNotSync) }
                persistence.save(true, "SHOW_AUTO_TOOLTIP")
            }

            binding.savedJobSearchToltipNotSync.visible()
            // Tapping the icon shows the same balloon on demand and leaves the stored flag alone.
            binding.savedJobSearchToltipNotSync.setOnClickListener {
                binding.savedJobSearchToltipNotSync.post { balloon.showAlignLeft(binding.savedJobSearchToltipNotSync) }
            }
        }

        // A null or empty work-model list hides the field. Otherwise TextUtils2 formats the list
        // into one string.
        if (searchJob.searchConfiguration.workModel != null && searchJob.searchConfiguration.workModel!!.isNotEmpty()) {
            val workModel = TextUtils2.formatWorkModes(searchJob.searchConfiguration.workModel!!)

            binding.savedJobWorkModel.visible()
            binding.savedJobWorkModel.text = workModel
        } else {
            binding.savedJobWorkModel.gone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The item_saved_search binding is cast to JobDetailBinding2 and its root to LinearLayout,
        // so the layout must produce both types.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_saved_search,
            parent,
            false
        ) as JobDetailBinding2
        return SavedSearchViewHolder(binding.root as LinearLayout, binding, listener)
    }

    interface SavedSearchListener {
        fun onJobSearchSelected(searchJob: SearchJob)
    }

    internal class SavedSearchViewHolder
    constructor(
        view: LinearLayout,
        val binding: JobDetailBinding2,
        val listener: SavedSearchListener
    ) : RecyclerView.ViewHolder(view) {

        // Fetched from ServiceLocator on first access and reused by later binds of this holder.
        val persistenceLayer: Lazy<KeyValueStore> = lazy {
            ServiceLocator.get(KeyValueStore::class.java)
        }

        internal companion object {
            private const val TYPE_ITEM = 0
        }
    }
}
