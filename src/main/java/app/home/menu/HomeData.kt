/*
 * Holds everything the home screen can show. Every field is nullable and defaults to null, so the
 * view model can start from the user alone and fill in the other sections through copy as each one
 * arrives.
 */
package app.home.menu

import app.bff.Campaign
import app.bff.Communication
import app.bff.HiringProcess
import app.bff.ScheduledCancellationBanner
import app.bff.MelriLor
import app.bff.Upgrade
import app.bff.User2
import app.bff.UserBenefits
import com.melratra.app.feature.job.domain.JobAd
import java.util.ArrayList

data class HomeData(
    val user: User2? = null,
    val suggestion: ArrayList<JobAd>? = null,
    val hiringProcess: HiringProcess? = null,
    val upgradeBanner: Upgrade? = null,
    val userBenefits: UserBenefits? = null,
    val communication: Communication? = null,
    val cancellationBanner: ScheduledCancellationBanner? = null,
    val melriLor: MelriLor? = null,
    val campaignBanner: Campaign? = null,
)
