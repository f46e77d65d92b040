/*
 * Loads a curriculum together with config data for a curriculum form. updateCurriculum zips three
 * streams: the resume, the parsed profile names and the salary ranges. profileInfoOf merges one
 * item from each into a UserProfileInfo, which ResultForwarder hands to the listener; an error
 * from any stream goes to ErrorForwarder instead. Both repositories are fetched from
 * ServiceLocator when the manager is constructed.
 */
package com.melratra.app.feature.managers

import io.reactivex.internal.operators.observable.ObservableMap
import android.annotation.SuppressLint
import com.melratra.app.base.BaseManager
import com.melratra.app.feature.user.domain.Curriculum
import com.melratra.app.feature.user.repository.ResumeRepository
import app.config2.ConfigRepository
import app.di.ServiceLocator
import app.registration.ErrorForwarder
import app.registration.ResultForwarder
import app.audit.PermissionReason
import app.job.presenter.CurriculumUpdateListener
import app.profile.model.UserProfileInfo
import com.melratra.app.feature.config.domain.SalaryRange
import com.melratra.app.feature.user.domain.ProfileName
import com.melratra.app.feature.user.domain.ResumeInfo
import io.reactivex.Observable

@SuppressLint("CheckResult")
class UserInfoManager : BaseManager() {

    val configRepository: ConfigRepository = ServiceLocator.get(ConfigRepository::class.java)

    val resumeRepository: ResumeRepository =
        ServiceLocator.get(ResumeRepository::class.java)

    /**
     * zip emits only after every source has produced an item, so a source that completes without
     * one means the listener gets no result.
     */
    fun updateCurriculum(curriculum: Curriculum, curriculumForm: CurriculumUpdateListener) {
        // Combines the resume, the activity names and the salary ranges into one result
        Observable.zip(
            resumeRepository.getResume(
                curriculum.resumeId,
                PermissionReason.DISPLAY_RESUME_DATA_TO_THE_OWN_USER
            ).toObservable(),
            ObservableMap(
                configRepository.endpoint.getProfileNames().schedule(),
                configRepository::parseActivityArray
            ),
            configRepository.getSalaryRanges(),
            io.reactivex.functions.Function3<Any, Any, Any, UserProfileInfo> { resume, activities, salaryRanges -> profileInfoOf(resume as ResumeInfo, activities as List<*>, salaryRanges as List<*>) }
        ).subscribe(
            ResultForwarder(curriculumForm),
            ErrorForwarder(curriculumForm)
        )
    }

    /** The resume's curriculum, whether its profile is one of the profile names, and its salary band. */
    private fun profileInfoOf(resume: ResumeInfo, profileNames: List<*>, salaryRanges: List<*>): UserProfileInfo {
        // The profile flag is true only if some ProfileName id equals curriculum.profileId. The
        // salary band is null when no SalaryRange id matches curriculum.salaryRange, so an empty
        // salaryRanges list gives null. Any element of another type makes its cast throw.
        val curriculum = resume.curriculum
        return UserProfileInfo(
            curriculum,
            profileNames.any { (it as ProfileName).id == curriculum.profileId },
            salaryRanges.firstOrNull { (it as SalaryRange).id == curriculum.salaryRange } as SalaryRange?
        )
    }
}
