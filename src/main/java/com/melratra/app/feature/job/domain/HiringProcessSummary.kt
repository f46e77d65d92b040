/*
 * Derives apply and view totals from the items list: entry 0 gives applies, entry 1 gives views,
 * and a null list or missing entry gives zero.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable

class HiringProcessSummary(
    private val storedApplies: Applies, private val storedViews: Views
) : Serializable {
    var items: ArrayList<ActivityResume>? = null

    class Applies(var total: Int) : Serializable
    class Views(var total: Int) : Serializable

    inner class ActivityResume : Serializable {
        var total = 0
    }
    fun getApplies(): Applies {
        return if (items != null) Applies(if (items!!.size > 0) items!![0].total else 0) else Applies(
            0
        )
    }

    fun getViews(): Views {
        // For example, one item with total 5 gives views 0 while getApplies returns 5.
        return if (items != null) Views(if (items!!.size > 1) items!![1].total else 0) else Views(0)
    }
}
