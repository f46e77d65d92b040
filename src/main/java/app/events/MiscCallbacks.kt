/*
 * Each implemented interface method is a separate callback. Between them they save the public IP,
 * build profile info, dismiss a snackbar, log a review result, or tag anonymous Marketing Cloud
 * users. Only apply(Any) reads type.
 */
package app.events

import android.database.Cursor
import android.util.Log
import com.melratra.app.feature.job.repository.GeoIpResponse
import com.melratra.app.feature.user.domain.ResumeInfo
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.google.android.gms.tasks.Task
import app.profile.model.UserProfileInfo
import com.melratra.app.feature.user.domain.ProfileName
import app.di.ServiceLocator
import retrofit2.Response
import app.profile.model.UserSession
import snackbar.SnackbarHelper
import app.storage.KeyValueStore

/** Serves several unrelated callbacks; [type] selects the behaviour where one method serves more than one. */
class MiscCallbacks(@JvmField val type: Int) :
    MarketingCloudSdk.WhenReadyListener,
    SnackbarHelper.SnackbarAction,
    io.reactivex.functions.BiFunction<ResumeInfo, List<*>, Any>,
    io.reactivex.functions.Consumer<Response<*>>,
    com.google.android.gms.tasks.OnCompleteListener<Any> {

    /**
     * A null body fails the cast with an exception before anything is saved; otherwise the IP is
     * saved under the key PUBLIC_IP.
     */
    override fun accept(response: Response<*>) {
        ServiceLocator.get(KeyValueStore::class.java).save((response.body() as GeoIpResponse).ip, "PUBLIC_IP")
    }

    /**
     * The flag is true when any ProfileName id equals the curriculum's profileId; an empty list
     * gives false.
     */
    override fun apply(resumeInfo: ResumeInfo, listProfileNames: List<*>): Any {
        return UserProfileInfo(resumeInfo.curriculum, listProfileNames.any { (it as ProfileName).id == resumeInfo.curriculum.profileId })
    }

    override fun onAction(snackbar: Snackbar) {
        snackbar.dismiss()
    }

    /**
     * Logs true or false under the ReviewFlow tag.
     */
    override fun onComplete(task: Task<Any>) {
        Log.i("ReviewFlow", "" + task.isSuccessful)
    }

    /**
     * Only unlogged sessions get the Anonymous tag; a logged-in session leaves the registration
     * untouched here.
     */
    override fun ready(sdk: MarketingCloudSdk) {
        if (ServiceLocator.get(UserSession::class.java).isUnlogged()) {
            val editor = sdk.registrationManager.edit()
            editor.addTag("Anonymous")
            editor.commit()
        }
    }

    /**
     * Type 6 throws a SynchronizationException with input as its cause and never returns. Any
     * other type treats input as a Cursor and returns true when it has at least one row, so an
     * empty cursor gives false.
     */
    fun apply(input: Any): Any {
        return when (type) {
            6 -> throw SynchronizationException("Timed out while trying to acquire the lock.", input as Throwable)
            else -> (input as Cursor).count > 0
        }
    }
}
