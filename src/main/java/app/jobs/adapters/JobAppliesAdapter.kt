/*
 * Shows a user's job applications as rows built from the nested job ad and apply records. Each
 * field is set only when its source value is present. Callers fill the list through clearItems and
 * addItems, and both redraw the whole list. onBindViewHolder reads the item by position, looks up
 * the user session through the service locator, and writes the title, company, positions, wages,
 * sent date, a closed label and a send-mode hint into the row binding.
 */
package app.jobs.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.ClickListener
import app.databinding.DateFieldBinding
import app.di.ServiceLocator
import app.image.request.DateUtils
import app.profile.model.UserSession
import app.text.links.visible
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.domain.Applies
import java.text.SimpleDateFormat

class JobAppliesAdapter(val onItemClick: (Applies) -> Unit) :
    RecyclerView.Adapter<JobAppliesAdapter.JobAppliesViewHolder>() {

    private val statusFilter = "applied"
    private val applies: ArrayList<Applies?> = arrayListOf()

    override fun getItemCount(): Int = applies.size

    /**
     * Every row reports the layout id as its type. onCreateViewHolder ignores it and always
     * inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_job_applies

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobAppliesViewHolder {
        val binding = DataBindingUtil.inflate<DateFieldBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_job_applies, parent, false
        )

        return JobAppliesViewHolder(binding.root as LinearLayout, binding)
    }

    override fun onBindViewHolder(holder: JobAppliesViewHolder, position: Int) {
        val jobApply = applies[position]
        val binding = holder.binding

        // addItems only adds non-null applies, so the non-null assertion holds for rows added
        // through it.
        binding.root.setOnClickListener(
            ClickListener(
                3,
                this,
                jobApply!!
            )
        )

        binding.labelView.text = jobApply.jobAd?.title

        val userSession = ServiceLocator.get(UserSession::class.java)
        val inactiveApplied = userSession.isInactive() && !statusFilter.equals(
            "applied",
            true
        )
        val container = binding.valueView

        if (inactiveApplied) {
            container.visibility = View.GONE
        } else {
            // A confidential hirer shows a fixed string instead of its name.
            jobApply.jobAd?.hirer?.let { hirer ->
                if (hirer.isConfidential) {
                    container.setText(R.string.company_confidential)
                } else {
                    container.text = hirer.name
                }
            }
        }

        val itemView = binding.root

        // The plural text uses the first position's quantity. For example, a quantity of 3 selects
        // the plural form with 3 filled in. Without a quantity, positions stays null.
        var positions: String? = null
        jobApply.jobAd?.positions?.getOrNull(0)?.let {
            it.quantity?.let { quantity ->
                positions = itemView.context.resources.getQuantityString(
                    R.plurals.jobAdPositions,
                    quantity,
                    quantity
                )
            }
        }

        jobApply.jobAd?.positions
            ?.takeIf { it.isNotEmpty() }
            ?.let { job ->
                val city = job[0].city
                val state = job[0].state

                // City and state from the first position are added only when a quantity text
                // exists, so a missing quantity leaves startLabel empty.
                positions = positions?.let {
                    itemView.context.resources.getString(
                        R.string.job_search_jobs_item_positions_and_locations,
                        it,
                        city,
                        state
                    )
                }
            }

        binding.startLabel.text = positions.orEmpty()

        jobApply.jobAd?.salary?.let {
            // A confidential salary shows the negotiable text; any other salary shows its range
            // description.
            val wages = when {
                it.isConfidential -> {
                    itemView.context.resources.getString(R.string.wages_negotiable)
                }
                else -> {
                    it.rangeDescription
                }
            }
            binding.endLabel.text = wages
        }

        jobApply.apply?.let {
            it.sentDate?.let { date ->
                val parsedDate = DateUtils.parseTimestamp(1000, date.toLong().toString())
                val formatt = SimpleDateFormat("dd/MM")
                val formattedDate = parsedDate?.let { sent -> formatt.format(sent) } ?: ""

                var resourceDate = itemView.context.resources.getString(R.string.text_send_date_job_apply)
                resourceDate = String.format(resourceDate, formattedDate)
                binding.dateView.text = resourceDate
            }
        }

        binding.container.visible()

        jobApply.jobAd?.let {
            if (it.status != null) {
                // Only a DISABLED status shows the closed label. Any other non-null status hides
                // it, and a null status or job ad leaves it unchanged.
                when (it.status) {
                    "DISABLED" -> {
                        binding.actionView.text = "Candidatura Encerrada"
                        binding.actionView.visibility = View.VISIBLE
                    }
                    else -> binding.actionView.visibility = View.GONE
                }

            }
        }

        binding.container.visible()

        jobApply.apply?.let {
            // Each of the two origins gets its own hint text; any other origin hides the hint.
            when(it.origin) {
                "apply-auto" -> {
                    binding.hintView.visibility = View.VISIBLE
                    binding.hintView.text = "Autoenvio"
                }
                "apply-turbo" -> {
                    binding.hintView.visibility = View.VISIBLE
                    binding.hintView.text = "Envio turbo"
                }
                else -> binding.hintView.visibility = View.GONE
            }
        }
    }

    /**
     * Empties the list before a new first page is appended.
     */
    fun clearItems() {
        applies.clear()
        notifyDataSetChanged()
    }

    /** Appends one page of applies. */
    fun addItems(items: List<Applies>) {
        applies.addAll(items)
        notifyDataSetChanged()
    }

    class JobAppliesViewHolder(
        constraintLayout: LinearLayout,
        val binding: DateFieldBinding
    ) : RecyclerView.ViewHolder(constraintLayout) {

        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }
    }
}
