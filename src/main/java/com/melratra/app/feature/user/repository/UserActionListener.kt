/*
 * Acts as one adapter for four unrelated callbacks, and each callback reads the same untyped
 * target as a different type. As a Marketing Cloud ready listener it links the signed-in user and
 * the push token. As an education callback it opens the resume download screen from a profile
 * fragment. As an Rx function it maps a user profile response, and as a task listener it completes
 * a wakeful intent. An instance works only in the role whose cast matches its target; any other
 * call throws ClassCastException.
 */
package com.melratra.app.feature.user.repository

import android.content.Intent
import android.util.Log
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.user.domain.EducationDuration
import com.melratra.app.feature.user.domain.UserProfile
import com.melratra.app.feature.user.view.DownloadResumeActivity
import com.melratra.app.feature.user.view.ProfileFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import androidx.legacy.content.WakefulBroadcastReceiver
import com.salesforce.marketingcloud.MarketingCloudSdk
import app.di.ServiceLocator
import app.profile.callbacks.EducationDurationCallback
import app.profile.callbacks.ProfessionalExperiencePresenter
import retrofit2.Response
import app.profile.model.UserSession

class UserActionListener(val target: Any) :
    io.reactivex.functions.Function<Response<UserProfile>, UserProfile>,
    MarketingCloudSdk.WhenReadyListener,
    EducationDurationCallback,
    OnCompleteListener<Any?> {

    override fun ready(marketingCloudSdk: MarketingCloudSdk) {
        // Here the target is the new Firebase token, and it is set as the push token at the end
        // even when no user is signed in.
        val newFirebaseToken = target as String
        val user = ServiceLocator.get(UserSession::class.java)?.user

        val userId = user?.id
        // Without a user id the contact registration is left untouched and only the push token
        // changes.
        if (null != userId) {
            val registrationManager = marketingCloudSdk.registrationManager
            val editor = registrationManager.edit()
            editor.removeTag("Anonymous")
            editor.setContactKey(userId)
            editor.setAttribute("usr_id", userId)
            // The tag removal, contact key and attribute are staged on the editor and are applied
            // together by this commit.
            editor.commit()

            Log.v("USER_ID MKT CLOUD", userId)
        }

        marketingCloudSdk.pushMessageManager.setPushToken(newFirebaseToken)
    }

    override fun onEducationDurationsLoaded(durations: Map<Long, EducationDuration>) {
        (target as ProfileFragment).apply {
            // The curriculum's salary range description and profile name are filled from the
            // presenter before the screen starts, and the view event is tracked only when a
            // curriculum exists.
            curriculum?.let { curriculum ->
                curriculum.salaryRangeDescription = (presenter as ProfessionalExperiencePresenter)
                        .findSalaryRangeDescription(curriculum.salaryRange)
                curriculum.profileName = (presenter as ProfessionalExperiencePresenter).description

                val event = Event.create("ct_View_Resume_On_Profile")
                event.addLongProperty("resume_id", curriculum.resumeId.toLong())
                AnalyticsManager.track(event)
            }
            // A missing photo becomes an empty string and missing education levels become an empty
            // list; the activity is started even when curriculum is null.
            val photo = userProfile?.photo.orEmpty()
            val context = requireContext()
            context.startActivity(
                DownloadResumeActivity.IntentBuilder.createIntent(
                    context = context,
                    curriculum = curriculum,
                    userPhoto = photo,
                    durations = durations,
                    educationLevels = (presenter as ProfessionalExperiencePresenter).educationLevels ?: ArrayList(),
                    hideEditAndApplyButtons = true,
                    hideDownloadButton = false
                )
            )
        }
    }

    /**
     * Hands the mapping to the repository target, so this object can be passed wherever an Rx map
     * function is expected.
     */
    override fun apply(response: Response<UserProfile>): UserProfile =
        (target as UserProfileRepository).mapResponse(response)

    override fun onComplete(task: Task<Any?>) {
        // The target is the Intent that started the wakeful work, and completing it releases the
        // wake lock held for that work.
        WakefulBroadcastReceiver.completeWakefulIntent(target as Intent)
    }
}
