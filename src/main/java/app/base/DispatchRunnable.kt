/*
 * Runs one of several deferred actions chosen by kind, casting target to the object that action
 * needs. The actions are hiding a view, publishing a loaded config, clearing or refreshing
 * adapters, scheduling transport contexts, or setting up Firebase Messaging notification
 * delegation. The runnable holds only kind and target, so the caller must pair each kind with a
 * target of the matching type.
 */
package app.base

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.View

import app.config.ConfigLoader
import app.competitiveness2.AppliedJobsFragment
import app.multiselect.ui.MultiSelectAdapter
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer

import com.melratra.app.api.observable.DispatchCallback
import com.google.firebase.messaging.FirebaseMessaging

/**
 * A kind that does not match its target's type fails with ClassCastException inside run. Every
 * kind above 4 is treated as the Firebase Messaging case.
 */
class DispatchRunnable(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as View).visibility = View.GONE
            1 -> {
                val loader = target as ConfigLoader
                val config = loader.config
                // The config is read before the flag is reset. If nobody is subscribed, the value
                // is not pushed at all, and nothing is queued for later.
                loader.delayPosted = false
                val subj = loader.configSubject
                // Publish only when someone is listening
                if (subj.hasObservers()) {
                    subj.onNext(config)
                }
            }
            2 -> {
                val fragment = target as AppliedJobsFragment
                val v = AppliedJobsFragment.INITIAL_TAB
                val adapter = fragment.adapter
                // Only the adapter's items are cleared here. The fragment and its tab state are
                // left as they are.
                adapter.clearItems()
            }
            3 -> {
                val adapter = target as MultiSelectAdapter
                // Rebinds every row of the multi-select adapter.
                adapter.notifyDataSetChanged()
            }
            4 -> {
                // Schedules the active transport contexts on the initializer's executor.
                val presenter = target as WorkInitializer
                presenter.ensureContextsScheduled()
            }
            else -> {
                val fm = target as FirebaseMessaging
                val context = com.google.firebase.FirebaseApp.getInstance().applicationContext
                val applicationContext = context.applicationContext
                // Proxy notification delegation is set up only once
                if (!(applicationContext ?: context)
                        .getSharedPreferences("com.google.firebase.messaging", 0)
                        .getBoolean("proxy_notification_initialized", false)
                ) {
                    // Delegation defaults to enabled. It is disabled only when the manifest
                    // metadata explicitly holds false for the key. A missing package manager, app
                    // info, metadata bundle or key, or a NameNotFoundException, all yield true.
                    val shouldEnable: Boolean = try {
                        val ctx = context.applicationContext
                        val pm = ctx.packageManager
                        if (pm != null) {
                            val info: ApplicationInfo? = pm.getApplicationInfo(ctx.packageName, 128)
                            if (info != null) {
                                val md = info.metaData
                                if (md != null && md.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    info.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                                } else {
                                    true
                                }
                            } else {
                                true
                            }
                        } else {
                            true
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        true
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Returns so the line below is skipped.
                        fm.setNotificationDelegationEnabled(shouldEnable)
                        return
                    }
                    // Below Android Q the delegation setting is never applied, and this line only
                    // creates an already-completed task.
                    com.google.android.gms.tasks.Tasks.forResult(null)
                }
            }
        }
    }
}
