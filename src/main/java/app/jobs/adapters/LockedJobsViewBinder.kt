package app.jobs.adapters

import app.image.request.CountdownListener
import br.com.melratra.app.vagas.empregos.R

/**
 * Countdown of an exclusive job on a search row: each tick shows the time left until the job is
 * released; at the end the row is drawn again, now unlocked.
 */
class LockedJobsViewBinder(
    private val holder: JobSearchAdapter.JobViewHolder,
    private val adapter: JobSearchAdapter,
) : CountdownListener {

    override fun onMessage(message: String) {
        holder.binding.htmlTextOne.text = holder.itemView.context.getString(R.string.text_locked_jobs, message)
    }

    override fun onFinished() {
        val position = holder.bindingAdapterPosition
        if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) adapter.notifyItemChanged(position)
    }
}
