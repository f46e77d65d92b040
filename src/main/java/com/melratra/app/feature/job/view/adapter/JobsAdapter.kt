package com.melratra.app.feature.job.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentBaseBinding
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.domain.Job

/** List of jobs (title and company); a tap hands the job's id to [onJobClick]. */
class JobsAdapter(private val onJobClick: (Long) -> Unit) : RecyclerView.Adapter<JobsAdapter.JobViewHolder>() {

    val jobs: MutableList<Job> = ArrayList()

    class JobViewHolder(val binding: ContentBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobViewHolder =
        JobViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_job_suggestion, parent, false)!!)

    override fun onBindViewHolder(holder: JobViewHolder, position: Int) {
        val job = jobs[position]
        holder.binding.titleView.text = job.titulo
        holder.binding.subtitleView.text = job.contratante?.nome
        holder.itemView.setOnClickListener { job.id?.let(onJobClick) }
    }

    override fun getItemCount(): Int = jobs.size
}
