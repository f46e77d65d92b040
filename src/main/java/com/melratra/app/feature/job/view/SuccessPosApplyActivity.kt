/*
 * Shows the screen a candidate sees after applying to a job. It reads the job detail and
 * navigation source from the launch intent, logs the finish to analytics and an attribution event,
 * then shows one follow-up. ATS jobs open one of two dialogs, chosen by the user's plan flag.
 * Other jobs get a success snackbar whose text depends on which position figures the detail
 * carries. The dialog callbacks are lambda fields that call back into the presenter, and the
 * navigation source and origin live in the companion, so every instance shares them.
 */
package com.melratra.app.feature.job.view

import android.os.Bundle
import android.view.View
import app.base.BaseActivity2
import app.base.NavigationSource
import app.competitiveness2.AtsApplyDialog
import app.competitiveness2.AutoApplyAtsDialogFragment
import app.competitiveness2.JobDialogDismissListener
import app.competitiveness2.PosApplySnackbarCallback
import app.databinding.BaseViewBinding
import app.job.presenter.SuccessPosApplyPresenter
import app.callbacks.SuccessPosApplyRunnable
import app.profile.model.UserSession
import app.di.ServiceLocator
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.job.domain.JobAdDetail

class SuccessPosApplyActivity : BaseActivity2<SuccessPosApplyPresenter>() {
    /**
     * Resolved from the service locator on first use and read only for the plan flag, while the
     * attribution event takes its user id from the presenter's own helper.
     */
    private val userHelper by lazy { ServiceLocator.get(UserSession::class.java) }

    override fun getLayoutId(): Int = R.layout.activity_job_resume_sent

    override fun createPresenter(): SuccessPosApplyPresenter {
        return SuccessPosApplyPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(
            R.color.blue_800,
            true
        )

        val viewBinding: BaseViewBinding = binding as BaseViewBinding
        val rootView = findViewById<View>(android.R.id.content)

        // Both extras must be present with these types, because the non-null casts throw before
        // anything is shown.
        val jobAdDetail = intent?.extras?.getSerializable(
            "JOB_AD_DETAIL"
        ) as JobAdDetail
        // Kept in the companion, so it outlives this instance; it is the value handed to the ATS
        // dialog.
        mScreen = intent?.extras?.getSerializable("SCREEN") as NavigationSource

        val presenter: SuccessPosApplyPresenter = presenter

        // origin is read from the companion and stays empty unless it was set before this screen
        // started.
        AnalyticsManager.track(
            Event.create("ct_Apply_Finished_Success")
                .addStringProperty("origin", origin)
        )

        // The attribution event is sent only when the detail has an ad.
        jobAdDetail.ad?.let {
            val properties = mutableMapOf<String, String>()
            properties["user_id"] = presenter.userHelper.value.userId
            properties["job_id"] = it.id.toString()
            // A job without a role reports 0, and a missing hirer name becomes an empty string, so
            // all four keys are always sent.
            properties["job_role_id"] = (it.role?.id ?: 0L).toString()
            properties["companyName"] = it.hirer?.name.orEmpty()
            presenter.eventsRepository.value.sendAdjustEvent("rm7slq", properties)
        }

        // ATS jobs open a dialog; other jobs show a snackbar with the candidate's position
        when {
            // Branches are tried top to bottom and only the first match runs, so an ATS job never
            // gets a snackbar, even when it carries position data.
            jobAdDetail.ad?.isAts == true -> {
                if (userHelper.getUser().isUserNewMelratraPlan) {
                    getAtsApplyDialog(mScreen).also {
                        showDialogFragment(it, null as android.os.Bundle?)
                    }
                } else {
                    getAutoApplyAtsDialogFragment().also {
                        showDialogFragment(it, null as android.os.Bundle?)
                    }
                }
            }

            // Any non-null candidate total picks this text, whatever the two position fields it
            // formats hold.
            jobAdDetail.exclusiveFeatures?.competitiveness?.totalCandidates != null -> {
                val message = getString(
                    R.string.message_snack_extra,
                    jobAdDetail.exclusiveFeatures?.competitiveness?.position,
                    jobAdDetail.exclusiveFeatures?.competitiveness?.freeUserPosition
                )
                showSuccessSnackbar(rootView, message)
                    .addCallback(
                        PosApplySnackbarCallback(
                            this
                        )
                    )
            }

            jobAdDetail.posApplySnackBar?.position != null && jobAdDetail.posApplySnackBar?.freeUserPosition != null -> {
                val message = getString(
                    R.string.message_snack_professional,
                    jobAdDetail.posApplySnackBar?.position,
                    jobAdDetail.posApplySnackBar?.freeUserPosition
                )
                showSuccessSnackbar(rootView, message)
                    .addCallback(
                        PosApplySnackbarCallback(
                            this
                        )
                    )
            }

            // Reached only after the branches above fail: a null free-user position with a
            // competitiveness position of 12 shows the single-position text with 12.
            jobAdDetail.posApplySnackBar?.freeUserPosition == null
                    && jobAdDetail.exclusiveFeatures?.competitiveness?.position != null -> {
                val message = getString(
                    R.string.message_snack_diff_position,
                    jobAdDetail.exclusiveFeatures?.competitiveness?.position
                )
                showSuccessSnackbar(rootView, message)
                    .addCallback(
                        PosApplySnackbarCallback(
                            this
                        )
                    )
            }

            // This is the fallback when neither position is known. If posApplySnackBar has a
            // position but no free-user position and competitiveness has none, no branch matches
            // and no message appears.
            jobAdDetail.exclusiveFeatures?.competitiveness?.position == null
                    && jobAdDetail.posApplySnackBar?.position == null -> {
                val message = getString(R.string.message_snack_free)
                showSuccessSnackbar(rootView, message)
                    .addCallback(
                        PosApplySnackbarCallback(
                            this
                        )
                    )
            }
        }
    }

    /**
     * Runs when the ATS dialog is dismissed and opens a second dialog that wraps a
     * SuccessPosApplyRefresher built on this activity.
     */
    private val atsApplyDialogOnDismiss: () -> Unit = {
        val runnable = SuccessPosApplyRefresher(this)
        showDialogFragment(
            JobDialogDismissListener(runnable),
            null as android.os.Bundle?
        )
    }

    /**
     * Runs when the ATS dialog is confirmed and takes the same presenter steps as the auto-apply
     * dismiss. presenter is read only when the lambda runs, so creating it with the activity is
     * fine.
     */
    private val getAtsApplyDialogOk: () -> Unit = {
        presenter.runOnView(SuccessPosApplyRunnable(presenter, false, 1))
        presenter.onStart()
    }

    private fun getAtsApplyDialog(
        screen: NavigationSource
    ): AtsApplyDialog {
        return AtsApplyDialog(
            screen,
            atsApplyDialogOnDismiss,
            getAtsApplyDialogOk
        )
    }

    private val autoApplyAtsDialogFragmentOnDismiss: () -> Unit = {
        presenter.runOnView(SuccessPosApplyRunnable(presenter, false, 1))
        presenter.onStart()
    }

    private fun getAutoApplyAtsDialogFragment(): AutoApplyAtsDialogFragment {
        return AutoApplyAtsDialogFragment(autoApplyAtsDialogFragmentOnDismiss)
    }

    companion object {
        /**
         * Reading this before any onCreate has assigned it throws.
         */
        lateinit var mScreen: NavigationSource

        @JvmField
        var origin = ""
    }
}
