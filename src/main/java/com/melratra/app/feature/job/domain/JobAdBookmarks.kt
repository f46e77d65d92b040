/*
 * Holds a page of bookmarked job ads with the paging data sent alongside, and checks whether a job
 * id appears among them. The list-based constructor builds a single local pagination entry, so
 * maxPages works without server paging data.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable
import kotlin.math.ceil
import app.image.request.TextUtils2
import com.google.gson.annotations.SerializedName

class JobAdBookmarks : Serializable {
    @SerializedName("job_ads")
    var jobAds: MutableList<JobAd>? = null

    @SerializedName("pagination")
    private var paginations: MutableList<Pagination>? = null

    constructor()

    constructor(jobAds: MutableList<JobAd>) {
        this.jobAds = jobAds

        //Cria paginacao fake
        paginations = ArrayList()
        val pagination = Pagination()
        pagination.itensPerPage = 10
        pagination.totalItens = jobAds.size
        paginations?.add(pagination)
    }

    /**
     * Reads only the first pagination entry, so one must exist; for example, 25 items at 10 per
     * page gives 2.5, which is rounded up to 3 pages.
     */
    val maxPages: Int
        get() {
            val pagination = paginations!![0]
            val pages = ceil((pagination.totalItens.toFloat() / pagination.itensPerPage).toDouble())
            return pages.toInt()
        }

    inner class Pagination : Serializable {
        @SerializedName("itens_per_page")
        var itensPerPage = 0

        @SerializedName("total_itens")
        var totalItens = 0
    }

    companion object {
        /**
         * Compares jobId as text with the ads' Long ids in list order; a null list, an empty list
         * or a blank id gives false.
         */
        fun isBookmarked(jobId: String, bookmarked: JobAdBookmarks?): Boolean {
            var result = false
            if (bookmarked != null && !TextUtils2.isBlank(jobId) && bookmarked.jobAds != null && !bookmarked.jobAds!!.isEmpty()) {
                for (jobAd: JobAd in bookmarked.jobAds!!) {
                    if (jobAd.id == null) break
                    result = jobId == jobAd.id.toString()
                    if (result) break
                }
            }
            return result
        }
    }
}
