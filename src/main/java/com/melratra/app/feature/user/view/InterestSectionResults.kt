package com.melratra.app.feature.user.view

import android.content.Intent
import com.melratra.app.feature.config.domain.SalaryRange
import com.melratra.app.feature.job.view.SalaryRangesActivity
import com.melratra.app.feature.job.view.SalaryRangesActivity2

/** A goal level picked in the level selector. */
typealias HierarchicalLevelResponse = app.curriculum.HierarchicalLevelItem

/** A resume-profile level picked in the level selector. */
typealias ProfileHierarchicalLevelResponse = app.curriculum.ProfileHierarchicalLevelItem

/** Opens the salary picker of the interest section (without the "indifferent" option) with the current range. */
fun SalaryRangesActivity.Companion.startForResult(fragment: InterestSectionFragment, salaryRange: SalaryRange?) {
    fragment.clearAllTags()
    fragment.startActivityWithFlags(
        SalaryRangesActivity2::class.java,
        SalaryRangesActivity.REQUEST_CODE,
        SalaryRangesActivity.SalaryRangeArgs.newArguments(salaryRange, true)
    )
}

/** True for a salary picker result that carries a range. */
fun SalaryRangesActivity.Companion.isSalaryRangeResult(data: Intent?, requestCode: Int): Boolean =
    SalaryRangesActivity.SalaryRangeArgs.hasSalaryRangeResult(data, requestCode)
