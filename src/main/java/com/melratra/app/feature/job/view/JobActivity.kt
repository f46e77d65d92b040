package com.melratra.app.feature.job.view

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseActivity2
import app.base.NavigationSource
import app.base.TransitionType
import app.competitiveness2.JobDetailFragment
import app.competitiveness2.JobSearchFragment
import app.competitiveness2.JobSuggestionDetailFragment
import app.competitiveness2.RecommendedJobDetailFragment
import app.competitiveness2.TalteVoBottomSheet
import app.image.request.TextUtils2
import app.job.presenter.JobSuggestionPresenter
import app.job.presenter.VisualizedJobsPresenter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.InstanaManager
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.domain.ApplyOrigin
import com.melratra.app.feature.job.domain.Channel
import com.melratra.app.feature.job.domain.ExpandedJobAd
import com.melratra.app.feature.job.domain.JobAd
import com.melratra.app.feature.job.domain.JobAdDetail
import com.melratra.app.feature.job.domain.Origin

/**
 * Hosts one job-detail fragment at a time and reports the user's position and apply state back to
 * the caller when it finishes or goes back.
 */
class JobActivity : BaseActivity2<VisualizedJobsPresenter?>() {
    private lateinit var attachedFragment: JobDetailFragment
    /**
     * -1 means no position has been recorded yet.
     */
    private var adPosition = -1
    private var jobApplied = false
    private var isFromDeeplink = false
    private var isSuggestionDeeplink = false
    private var isFromJobSearchResult = false
    private var screen = NavigationSource.JOB_DETAIL
    private var origin: String? = null
    private var jobIds: ArrayList<Long?> = ArrayList()
    private var suggestions: ArrayList<JobAd> = ArrayList()
    private var expandedJobs: ArrayList<ExpandedJobAd>? = null
    private var jobIndex = DEFAULT_INDEX
    public override fun getContainerId(): Int {
        return R.id.job_content
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_job
    }

    private fun loadInitialFragment() {
        if ("suggestion" == origin) {
            screen = NavigationSource.SUGGESTION
            showFragment(
                jobIds, jobIndex, origin,
                JobSuggestionDetailFragment::class.java, false
            )
        } else {
            screen = NavigationSource.JOB_DETAIL
            showFragment(
                jobIds, jobIndex, origin,
                JobDetailFragment::class.java, false
            )
        }
    }

    fun showFragment(
        jobIds: ArrayList<Long?>, jobIndex: Int, origin: String?,
        jobDetailFragmentClass: Class<out JobDetailFragment?>, isPostApply: Boolean
    ) {
        // Origin is tracked only when it maps to a known Origin. The channel is always the job
        // page.
        if (!origin.isNullOrEmpty()) {
            Origin.fromAnalyticsTrackingOrigin(origin)?.let { ApplyOrigin.setOrigin(it.value) }
        }
        ApplyOrigin.setChannel(Channel.JOB_PAGE.value)
        val args = Bundle()
        args.putString("ORIGIN", origin)
        args.putSerializable("JOB_IDS", jobIds)
        args.putSerializable("EXPANDED_JOBS", expandedJobs)
        args.putInt("JOB_INDEX", jobIndex)
        args.putBoolean("IS_FROM_DEEPLINK", isFromDeeplink)
        args.putBoolean("IS_SUGGESTION_DEEPLINK", isSuggestionDeeplink)
        args.putSerializable("SUGGESTIONS", suggestions)
        args.putBoolean("RESUME_SENT", isPostApply)
        args.putBoolean("IS_FROM_JOB_SEARCH_RESULT", isFromJobSearchResult)
        val transitionType = TransitionType.NONE
        val tag = jobDetailFragmentClass.name
        val containerId = getContainerId()
        val fragment = Fragment.instantiate(this, tag, args)
        val fragmentManager = supportFragmentManager
        // Replace any fragment previously added under the same tag
        val existingFragment = fragmentManager.findFragmentByTag(tag)
        val transaction = fragmentManager.beginTransaction()
        // Removing any fragment under the same tag keeps at most one instance per fragment class
        // in the container. Nothing is added to the back stack.
        if (existingFragment != null) {
            transaction.remove(existingFragment)
        }
        if (!fragmentManager.fragments.isNullOrEmpty()) {
            when (transitionType) {
                TransitionType.LEFT_TO_RIGHT -> transaction.setCustomAnimations(
                    R.anim.enter_horizontal, R.anim.exit_horizontal,
                    R.anim.pop_enter_horizontal, R.anim.pop_exit_horizontal
                )

                TransitionType.RIGHT_TO_LEFT -> transaction.setCustomAnimations(
                    R.anim.enter_horizontal_inverse, R.anim.exit_horizontal_inverse, 0, 0
                )

                TransitionType.BOTTOM_UP -> transaction.setCustomAnimations(
                    R.anim.enter_vertical, 0, 0, R.anim.pop_exit_vertical
                )

                else -> {}
            }
        }
        if (!fragment.isAdded) {
            transaction.add(containerId, fragment, tag)
        }
        transaction.commit()
        // Back handling and result handling read the newest fragment from here.
        attachedFragment = fragment as JobDetailFragment
    }

    fun handleApplyResult(jobAdDetail: JobAdDetail?, isPromoted: Boolean) {
        jobApplied = true
        if (isPromoted) {
            presenter!!.eventsRepository.value.trackEvents(
                "ct_Super_Apply_Success", "sua-super-candidatura-foi-enviada_modal-super-apply",
                "super-apply:sucesso", null
            )
            // Closing the sheet finishes with the super-apply result.
            val bottomSheet = TalteVoBottomSheet({ finishWithResult(true) }, 2)
            showDialogFragment(bottomSheet, null)
        } else if (jobAdDetail != null) {
            val origin = this.origin
            val screen = this.screen
            // The success screen reads these static fields. A null origin leaves the previous
            // value in place.
            if (origin != null) {
                SuccessPosApplyActivity.origin = origin
            }
            SuccessPosApplyActivity.screen = screen
            startActivityForResult(
                Intent(this, SuccessPosApplyActivity::class.java)
                    .putExtra("JOB_AD_DETAIL", jobAdDetail).putExtra("SCREEN", screen),
                636
            )
        }
    }

    protected override fun createPresenter(): VisualizedJobsPresenter? {
        return VisualizedJobsPresenter()
    }

    private fun finishWithResult(isTalteVo: Boolean) {
        var result = Intent().putExtra("JOB_SUGGESTION_CHANGED", true)
        if (isTalteVo) {
            result = result.putExtra("JOB_SUGGESTION_APPLIED", true)
            result = result.putExtra("screen", screen)
        } else {
            result = result.putExtra("JOB_SUGGESTION_APPLIED", false)
        }
        // attachedFragment stays uninitialised when no fragment was loaded through showFragment,
        // so the current fragment is used instead. When there is none, the position extras are
        // left out.
        val position = if (::attachedFragment.isInitialized) {
            attachedFragment.currentPosition()
        } else if (currentFragment is JobDetailFragment) {
            attachedFragment = currentFragment as JobDetailFragment
            attachedFragment.currentPosition()
        } else {
            -1
        }
        if (position != -1) {
            // Callers coming from search results get back the index they passed in, not the
            // fragment's position.
            result = result.putExtra("JOB_AD_POSITION", if (isFromJobSearchResult) jobIndex else position)
            result = result.putExtra("WAS_JOB_APPLIED", jobApplied)
            result = result.putExtra("RESUME_SENT", isTalteVo)
        }
        setResult(RESULT_OK, result)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Requests started from a fragment come back with the fragment index in the upper 16 bits,
        // so keeping only the low 16 bits lets 635 and 636 match either way.
        val actualRequestCode = requestCode and 0xffff
        // Without a result intent nothing is handled, even when the result code is 10 or 11.
        if (intent == null) {
            return
        }
        when (actualRequestCode) {
            635 -> if (resultCode == RESULT_OK) {
                if (intent.hasExtra("JOB_AD_DETAIL")) {
                    handleApplyResult(
                        intent.getSerializableExtra("JOB_AD_DETAIL") as JobAdDetail?,
                        intent.getBooleanExtra("IS_SUPER_APPLY", false)
                    )
                }
            }

            636 -> {
                val isTalteVo = intent.getBooleanExtra("RESUME_SENT", false)
                when (resultCode) {
                    // The chosen job is shown as a one-id list at index 0. When no fragment was
                    // ever attached, only the position is recorded and nothing is shown.
                    10 -> {
                        val selectedJobAd: JobAd = intent.getSerializableExtra("JOB_AD_DETAIL") as JobAd
                        showLoading()
                        val origin = this.origin
                        if (::attachedFragment.isInitialized) {
                            adPosition = attachedFragment.currentPosition()
                            val jobIds = ArrayList<Long?>()
                            // A null id leaves the list empty.
                            selectedJobAd.id?.let { id ->
                                jobIds.add(id.toLong())
                            }
                            showFragment(jobIds, 0, origin, RecommendedJobDetailFragment::class.java, isTalteVo)
                        } else if (currentFragment is JobDetailFragment) {
                            attachedFragment = currentFragment as JobDetailFragment
                            adPosition = attachedFragment.currentPosition()
                        }
                    }

                    11 -> {
                        finishWithResult(isTalteVo)
                    }

                }
            }
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        var bundle = fragment.arguments
        if (bundle == null) {
            bundle = Bundle()
        }
        // Every attached fragment is given the current apply state. Fragments attached after an
        // apply therefore see true.
        bundle.putBoolean("IS_POST_APPLY", jobApplied)
        fragment.arguments = bundle
    }

    override fun onBackPressed() {
        // When this screen started the task, back goes home instead of leaving the app. The return
        // skips the default back handling.
        if (isTaskRoot) {
            startActivityWithFlags(
                HomeActivity::class.java, true, null,
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            return
        } else if ("saved".equals(origin, ignoreCase = true)
            || "applied".equals(origin, ignoreCase = true)
        ) {
            setResult(RESULT_OK)
        } else if ("search".equals(origin, ignoreCase = true)) {
            // adPosition stays -1 until a recommended job is opened, so the live fragment position
            // is used until then.
            var position = adPosition
            if (position == -1) {
                position = attachedFragment.currentPosition()
            }
            var result = Intent()
            if (position != -1) {
                result = result.putExtra("JOB_AD_POSITION", if (isFromJobSearchResult) jobIndex else position)
                result = result.putExtra("WAS_JOB_APPLIED", jobApplied)
            }
            setResult(RESULT_OK, result)
        } else if ("suggestion".equals(origin, ignoreCase = true)) {
            val activeFragment = attachedFragment
            // A result is set only when the suggestion detail is showing.
            if (activeFragment is JobSuggestionDetailFragment) {
                val fragment = activeFragment
                val presenter = fragment.presenter as JobSuggestionPresenter
                val changed = presenter.suggestionPending
                val intent = Intent()
                // The caller is told something changed if a suggestion is pending or a job was
                // applied.
                intent.putExtra("JOB_SUGGESTION_CHANGED", changed || jobApplied)
                intent.putExtra("JOB_SUGGESTION_APPLIED", jobApplied)
                setResult(RESULT_OK, intent)
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar(false)
        setStatusBarColor(R.color.new_ui_blue_dark, true)

        supportFragmentManager.popBackStack()
        val uri = intent.data
        val path = uri?.path
        if (path != null) {
            // Only this one path is redirected here. Every other deep link is resolved in
            // onResume.
            if (path == "/vagas/aviso/listagem") {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        } else {
            var extras: Bundle? = null
            if (savedInstanceState != null) {
                // Saved state takes precedence over the launch extras. The keys must match those
                // written in onSaveInstanceState.
                extras = savedInstanceState
            } else if (intent != null) {
                extras = intent.extras
            }
            if (extras != null) {
                isFromJobSearchResult = extras.getBoolean("IS_FROM_JOB_SEARCH_RESULT")
                val index = extras.getInt("JOB_INDEX")
                jobIndex = if (!isFromJobSearchResult && !jobIds.isEmpty() && index >= jobIds.size) jobIds.size - 1 else index
                origin = extras.getString("ORIGIN")
                (try {
                    extras.get("EXPANDED_JOBS") as ArrayList<ExpandedJobAd>?
                } catch (e: Exception) {
                    null
                })?.let { this.expandedJobs = it }
                (try {
                    extras.get("SUGGESTIONS") as ArrayList<JobAd>?
                } catch (e: Exception) {
                    null
                })?.let { this.suggestions = it }
                (try {
                    extras.get("JOB_IDS") as ArrayList<Long?>
                } catch (e: Exception) {
                    null
                })?.let {
                    this.jobIds = it
                    if (!it.isEmpty()) {
                        // Results from a search always record the first id. Other launches record
                        // the id at jobIndex. getOrNull passes null when the index is out of
                        // range.
                        if (isFromJobSearchResult) {
                            presenter!!.addVisualizedJob(it.getOrNull(DEFAULT_INDEX))
                        } else {
                            presenter!!.addVisualizedJob(it.getOrNull(jobIndex))
                        }
                    }
                }
                (try {
                    extras.get("screen") as NavigationSource
                } catch (e: Exception) {
                    null
                })?.let { this.screen = it }
            }
            // The initial fragment is loaded only for launches without a deep link. Deep-linked
            // jobs are loaded in onResume.
            if (intent.data == null) {
                loadInitialFragment()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // onResume reads the deep link from getIntent(), so the new intent must replace the old
        // one.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        if (intent.data != null) {
            if (handleDeepLinkAuth(JobActivity::class.java.name)) {
                isFromDeeplink = true
                // Handling deeplink from outside
                val uri = intent.data
                // Query parameters arrive inside the path, joined by '&'. For example,
                // "/vagas/123&utm_source=x" gives ["/vagas/123", "utm_source=x"]. Only
                // "utm_source"→"x" is kept, since pieces without '=' are skipped, and for "a=b=c"
                // only "b" is kept.
                val params: List<String> = uri!!.path?.split("&") ?: ArrayList()
                // Collect the query params found in the path
                var queryParams = HashMap<String, String>()
                for (s in params) {
                    val p = s.split("=")
                    if (p.size > 1) {
                        queryParams.put(p[0], p[1])
                    }
                }
                var isDeeplinkSuggestion = false
                // Treatment to now differentiate if deeplink is suggestion or not
                val pathSegments: ArrayList<String>
                        = uri.path?.split("/")
                    ?.filter { it != "" }
                          ?.toCollection(ArrayList())
                            ?: throw NullPointerException()
                // Fewer than two segments throws here, which leaves the link treated as not a
                // suggestion.
                try {
                    val part = pathSegments[1]
                    isDeeplinkSuggestion = part.contains("sugestao") ||
                                part.contains("aviso")
                } catch (e: Exception) {}
                // A link is a content search only when it is not a suggestion and neither the
                // second nor the third segment is numeric.
                val isDeeplinkContentSearch =
                    !isDeeplinkSuggestion &&
                    !TextUtils2.isNumeric(pathSegments.getOrNull(1)) &&
                    !TextUtils2.isNumeric(pathSegments.getOrNull(2))
                if (isDeeplinkContentSearch) {
                    InstanaManager.view("Vagas UL")
                    val uriString = uri.toString()
                    val args = Bundle()
                    args.putString("URI", uriString)
                    addFragment(JobSearchFragment::class.java, args, TransitionType.NONE, false, "JOB_SEARCH_ARRAY")
                } else {

                    // Segments within the uri are concatenated with '&'
                    uri.encodedPath?.split("&".toRegex())?.toTypedArray()?.get(0)?.let { path ->
                        if (uri.path != null) {
                            presenter!!
                                .eventsRepository
                                .value
                                .trackCampaign(uri.path.orEmpty())
                        }
                        for (entry in queryParams.entries) {
                            ApplyOrigin.setDataFromQueryParameter(entry.key, entry.value)
                        }
                        if (!TextUtils2.isBlank(path)) {
                            // The bare listing path starts a search instead of fetching a single
                            // job. The return skips the deep-link fetch.
                            if ("/vagas/" == path) {
                                presenter!!.runGuarded(presenter!!::observeSearchEngine)
                                return
                            }
                            presenter!!.runGuarded { presenter!!.getJobAdFromDeeplink(path) }
                        }
                    }
                }
            }
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // jobApplied and the deep-link flags are not saved here, so they reset to false after
        // recreation.
        outState.putSerializable("ORIGIN", origin)
        outState.putSerializable("JOB_IDS", jobIds)
        outState.putSerializable("EXPANDED_JOBS", expandedJobs)
        outState.putSerializable("JOB_INDEX", jobIndex)
        outState.putSerializable("SUGGESTIONS", suggestions)
        outState.putBoolean("IS_FROM_JOB_SEARCH_RESULT", isFromJobSearchResult)
        outState.putSerializable("screen", screen)
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
