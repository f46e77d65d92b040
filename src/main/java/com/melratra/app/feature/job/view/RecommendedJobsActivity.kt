/*
 * Lists recommended jobs, optionally limited to job ids carried by a PushMessage in the launch
 * intent. Each id becomes a JobApi.getJobAd request mapped through ActionDispatcher2. A failed
 * request is replaced by an empty JobAd. All requests are zipped into one result passed to
 * ZipJobsFunction and ObservableActions on the presenter. With no ids, a separate DispatchCallback
 * runs instead. Back navigation reopens HomeActivity when this screen is the task root.
 */
package com.melratra.app.feature.job.view

import android.os.Bundle
import app.base.BaseActivity2
import app.callbacks.LambdaAdapter
import app.databinding.ListToolbarBinding
import app.job.presenter.RecommendedJobsPresenter
import app.job.presenter.ZipJobsFunction
import app.push.PushMessage
import app.toolbar.ToolbarUtils
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.api.observable.ResultActions
import com.melratra.app.api.observable.ActionDispatcher2
import com.melratra.app.api.observable.DispatchCallback
import com.melratra.app.api.observable.ObservableActions
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.domain.JobAd
import com.melratra.app.feature.job.repository.JobApi

class RecommendedJobsActivity : BaseActivity2<RecommendedJobsPresenter>() {

    lateinit var binding: ListToolbarBinding

    override fun getLayoutId(): Int = R.layout.activity_recommended_jobs

    override fun createPresenter() = RecommendedJobsPresenter()

    override fun getScreenName(): String = "Vagas recomendadas"

    /**
     * When opened alone in its task, for example from a notification, back leads to HomeActivity
     * instead of leaving the app.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isTaskRoot) {
            startActivityClass(HomeActivity::class.java, true)
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBinding() as ListToolbarBinding

        binding.toolbar.run {
            setTitle(R.string.recommended_jobs)
            ToolbarUtils.setUpToolbarWithNavigation(this@RecommendedJobsActivity, this)
        }

        setTransparentStatusBar(false)

        presenter.run {
            val jobRecIds: MutableList<Long> = mutableListOf()

            intent?.run {
                // Both list entries are non-null whenever extras exist, so this passes for any
                // intent with extras. A missing key is handled by the nullable cast below, which
                // yields null and skips the block.
                if (listOf(
                        this != null && extras != null,
                        extras?.containsKey("PARAMS_PUSH_MESSAGE")
                    ).all { it != null }
                ) {
                    (getSerializableExtra("PARAMS_PUSH_MESSAGE") as PushMessage?)?.run {
                        content?.params?.get("jobRecIds")?.let {
                            (it as ArrayList<*>).forEach { id ->
                                jobRecIds.add((id as Number).toDouble().toLong())
                            }
                        }
                    }
                }
            }

            runGuarded(ResultActions(8, this))

            // Builds one observable per id. onErrorReturnItem makes a failed request emit an empty
            // JobAd, so one failure cannot fail the whole zip.
            jobRecIds.map {
                val jobRepository = repository
                val jobAdObservable = (jobRepository.endpoint as JobApi).getJobAd(it.toString())
                    .setRepository(jobRepository)
                    .schedule()
                jobAdObservable.map(ActionDispatcher2(13, jobRepository)).onErrorReturnItem(JobAd())
            }.apply {
                // Zipping an empty list would emit no value, so the no-id case goes through
                // DispatchCallback(11) instead.
                if (isEmpty()) {
                    runGuarded(DispatchCallback(11, this@run))
                } else {
                    // The zip emits once every request has emitted, passing all JobAds to
                    // ZipJobsFunction; errors reaching the subscriber are dropped by the empty
                    // consumer.
                    subscribeMaybe(
                        io.reactivex.Observable.zip(this) { jobs -> ZipJobsFunction(this@run)(jobs) },
                        ObservableActions(10, this@run),
                        io.reactivex.internal.functions.Functions.emptyConsumer<Throwable>()
                    )
                }
            }
        }
    }
}
