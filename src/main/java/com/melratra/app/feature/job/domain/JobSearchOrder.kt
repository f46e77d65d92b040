/*
 * Lists the orderings a job search can use, each tied to a string resource for its label;
 * getValuesAsList returns them in declaration order.
 */
package com.melratra.app.feature.job.domain

import br.com.melratra.app.vagas.empregos.R

enum class JobSearchOrder(val resId: Int) {
    relevance(R.string.job_search_order_selection_by_relevance),
    recency(R.string.job_search_order_selection_by_recency),
    salary(R.string.job_search_order_selection_by_salary),
    title(R.string.job_search_order_selection_by_title);

    companion object {
        @JvmStatic
        fun getValuesAsList(): List<JobSearchOrder> =
            listOf(*values())
    }
}
