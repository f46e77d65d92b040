/*
 * Bundles several single-method callbacks in one class. Only accept and the one-argument apply
 * look at kind; the other overrides ignore it. accept copies session data from Retrofit responses
 * into the UserSession taken from ServiceLocator. The one-argument apply pulls a value out of an
 * interest response or a cursor. The three-argument apply merges resume, profile names and salary
 * ranges into a UserProfileInfo. extract names the device's form factor.
 */
package app.base

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.util.LongSparseArray
import app.profile.model.UserProfileInfo
import app.profile.model.UserSession
import com.melratra.app.feature.auth.domain.UserInfo
import com.melratra.app.feature.config.domain.SalaryRange
import com.melratra.app.feature.register.domain.Candidate
import com.melratra.app.feature.user.domain.AclFlags
import com.melratra.app.feature.user.domain.InterestResponse
import com.melratra.app.feature.user.domain.ResumeInfo
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Continuation
import app.di.ServiceLocator
import retrofit2.Response
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
import io.reactivex.functions.Function3
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import com.melratra.app.feature.user.domain.ProfileName

// Groups several small callbacks; kind selects which behaviour a shared method performs.
class MultiSwitchAdapter(val kind: Int) : BaseActivity.SnackbarHandler, Consumer<Any?>, Function<Any, Any>, Function3<Any, Any, Any, Any>, VersionExtractor<Context>, ComponentRegistrarProcessor, Continuation<Any?, Any?> {

    /**
     * Passes the registrar's components through unchanged.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> { return registrar.components }

    /**
     * The casts are unchecked, so a wrong element type in the salary list only fails later, inside
     * combine.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(resumeInfo: Any, listProfileNames: Any, salaryRange: Any): Any { return combine(resumeInfo as ResumeInfo, listProfileNames as List<*>, salaryRange as List<SalaryRange>) }

    override fun accept(value: Any?) {
        when (kind) {
            // Kind 4 accepts a null response or null body and then updates nothing. Otherwise it
            // writes token, user info and ACL flags from the Candidate, in that order.
            4 -> {
                val response = value as Response<*>?
                response?.body()?.let {
                    val candidate = it as Candidate
                    val info = UserInfo(candidate.user.id)
                    ServiceLocator.get(UserSession::class.java).updateToken(candidate.session)
                    ServiceLocator.get(UserSession::class.java).updateInfo(info)
                    ServiceLocator.get(UserSession::class.java).updateFlags(candidate.acl)
                }
            }
            else -> {
                // Every other kind needs a non-null Response. A null body leaves the stored flags
                // unchanged.
                val flags = (value as Response<*>).body() as AclFlags?
                flags?.let { ServiceLocator.get(UserSession::class.java).updateFlags(it) }
            }
        }
    }

    override fun apply(input: Any): Any {
        return when (kind) {
            // Kind 5 unwraps the response's data field.
            5 -> (input as InterestResponse).data as Any
            else -> {
                // Other kinds read the first column of the next row as a long. An empty cursor
                // gives 0L. The cursor is not closed here.
                val cursor = input as Cursor
                if (cursor.moveToNext()) cursor.getLong(0) else 0L
            }
        }
    }

    /**
     * The checks run in order, so a device that reports both television and watch is "tv".
     * Automotive is only checked from API 23 and embedded from API 26. A device that matches none
     * gets an empty string.
     */
    override fun extract(context: Context): String {
        val sdkInt = Build.VERSION.SDK_INT
        return when {
            context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
            context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
            sdkInt >= Build.VERSION_CODES.M
                    && context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
            sdkInt >= Build.VERSION_CODES.O
                    && context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
            else -> ""
        }
    }

    /**
     * Every branch dismisses, so this handler never leaves a snackbar on screen.
     */
    override fun show(snackbar: Snackbar) {
        when (kind) {
            0 -> { snackbar.dismiss() }
            1 -> { snackbar.dismiss() }
            else -> { snackbar.dismiss() }
        }
    }

    /**
     * Returns the constant 403 without reading the task's result or failure.
     */
    override fun then(task: Task<Any?>): Any? {
        return 403
    }

    /**
     * Indexes the salary ranges by id; for duplicate ids the later range wins. The profile flag is
     * true when any profile name's id equals the curriculum's profileId.
     */
    private fun combine(resumeInfo: ResumeInfo, listProfileNames: List<*>, salaryRange: List<SalaryRange>): UserProfileInfo {
        val salaries = LongSparseArray<SalaryRange>()
        salaryRange.forEach { salaries.put(it.id.toLong(), it) }
        val userProfileInfo = UserProfileInfo(resumeInfo.curriculum, listProfileNames.any { (it as ProfileName).id == resumeInfo.curriculum.profileId })
        val curriculum = userProfileInfo.curriculum
        // Example: with ranges 1 and 3 and a curriculum salaryRange of 3, range 3's description is
        // copied. With a salaryRange of 2, the description stays as it was and salaryRange becomes
        // null.
        salaries[curriculum.salaryRange.toLong()]?.let { curriculum.salaryRangeDescription = it.description }
        userProfileInfo.salaryRange = salaries[curriculum.salaryRange.toLong()]
        return userProfileInfo
    }
}
