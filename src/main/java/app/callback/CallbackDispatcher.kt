/*
 * Carries out one of many UI, analytics and navigation callbacks, chosen by the integer kind and
 * applied to an owner and payload whose types differ per kind. The class is reached through four
 * entry points: the education-duration callback, accept for RxJava results, ready for the
 * Marketing Cloud SDK, and run for RxJava completion actions. Each entry point casts owner and
 * payload to the types its branch needs, so a kind paired with the wrong objects ends in a
 * ClassCastException. Most run branches read the presenter's view, and the branches that cast it
 * to a nullable type skip their work once the view is gone.
 */
package app.callback

import app.text.links.gone
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.ui.clicks.ViewClickDispatcher
import app.callbacks.LoginConsentPresenter
import app.callbacks.RecoverPasswordPresenter
import app.base.CaseClickListener
import app.base.ClickListener
import br.com.melratra.app.vagas.empregos.R
import com.bumptech.glide.Glide
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.api.error.ResponseErrorException
import com.melratra.app.feature.auth.view.LoginConsentActivity
import com.melratra.app.feature.auth.view.RecoverPasswordActivity
import com.melratra.app.feature.config.domain.resume.PercentageCv
import com.melratra.app.feature.job.domain.Applies
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.job.domain.JobSearchOrder
import com.melratra.app.feature.job.view.JobApplyActivity
import com.melratra.app.feature.job.view.JobFilterCitiesActivity
import com.melratra.app.feature.job.view.JobFilterFragment
import com.melratra.app.feature.job.view.JobSearchOrderSelectionActivity
import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.location.view.LocationSelectionActivity
import com.melratra.app.feature.onboarding.view.OnBoardingReturningUserActivity
import com.melratra.app.feature.register.view.ProfessionalProfileFragment
import com.melratra.app.feature.returninguser.view.domain.ActiveReturningUserBFF
import com.melratra.app.feature.returninguser.view.domain.ReturningUserBFF
import com.melratra.app.feature.user.domain.ConsentContent
import com.melratra.app.feature.user.domain.Curriculum
import com.melratra.app.feature.user.domain.EducationDuration
import com.melratra.app.feature.user.domain.Experience
import com.melratra.app.feature.user.domain.LanguagesResponse
import com.melratra.app.feature.user.domain.TermResponseBff
import com.melratra.app.feature.user.domain.UpdatePhotoResponse
import com.melratra.app.feature.user.domain.percentage.PercentageResumeCV
import com.melratra.app.feature.user.repository.ResumeApi
import com.melratra.app.feature.user.view.ProfileFragment
import com.melratra.app.feature.user.view.SelectMultItemActivity
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.skydoves.balloon.Balloon
import consent.terms.ui.ConsentTermsBinder
import consent.terms.ui.TermSpan
import app.databinding.CourseCompetenceBinding
import app.text.links.toBundle
import app.text.links.visible
import app.home.menu.HomePresenter
import java.io.Serializable
import app.competitiveness2.AppliedJobOpenAction
import app.competitiveness2.AppliedJobsFragment
import app.competitiveness2.JobPositionsDialog
import app.competitiveness2.JobSearchFragment
import app.competitiveness2.QuestionBottomSheet
import app.competitiveness2.SavedJobsFragment
import app.job.presenter.AppliesPresenter
import app.job.presenter.CityRegionFilterPresenter
import app.job.presenter.JobApplyPresenter
import app.job.presenter.JobSearchOrderEvent
import app.job.presenter.JobSearchPresenter
import app.job.presenter.JobSearchPresenter2
import app.job.presenter.SavedJobsPresenter
import app.job.presenter.SavedSearchesPresenter
import app.user.presenter.UserPresenter
import languagesection.LanguageSectionFragment
import app.startup.StartupListeners
import app.location.LocationSelectionPresenter
import app.di.ServiceLocator
import network.ApiResponse
import app.audit.PermissionReason
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import app.createaccount.TermSelectedListener
import app.register.ConsentPresenter
import app.requests.RequestRegistry
import app.returninguser.terms.ReturningUserPresenter
import app.profile.model.UserSession
import android.text.TextUtils
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.ArrowOrientation
import app.curriculum.CourseCompsCallback
import app.curriculum.TipDialogClickListener
import app.profile.callbacks.CurriculumLoader
import app.profile.callbacks.EducationDurationCallback
import app.profile.callbacks.ProfessionalExperiencePresenter
import app.profile.callbacks.ProfileActionHandler
import app.profile.callbacks.SelectMultItemPresenter

/**
 * Shared callback: [kind] selects what is done with [owner] and [payload].
 */
class CallbackDispatcher(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : Consumer<Any?>,
    Action,
    MarketingCloudSdk.WhenReadyListener,
    EducationDurationCallback {

    /**
     * Owner must be a ProfileFragment and payload a Curriculum, while map resolves each course's
     * duration id to its label. The card's course list is rebuilt from the curriculum, and then
     * one inflated row per course is added to the card's content layout.
     */
    override fun onEducationDurationsLoaded(map: Map<Long, EducationDuration>) {
        val fragment = owner as ProfileFragment
        val curriculum = payload as Curriculum

        // The card's button gets a ClickListener of case 6 that carries this same duration map, so
        // later flows use the same lookup as the rows built here.
        fragment.binding.profileCurriculumCourseComps.setButtonOnClickListener(ClickListener(6, fragment, map))

        val courseComps = curriculum.courseComps
        val card = fragment.binding.profileCurriculumCourseComps
        // Row edits go through CourseCompsCallback, which is also given the fragment and the same
        // map.
        card.onEditListener = CourseCompsCallback(fragment, map)
        val courseCompsList = card.courseCompsList
        // Clearing the list and then calling clearContent before rebuilding means a second call
        // replaces the rows instead of stacking a duplicate set under the first.
        courseCompsList.clear()
        courseCompsList.addAll(courseComps)
        card.clearContent()
        // With no courses only the empty state shows, because clearContent has already removed any
        // old rows.
        if (courseCompsList.isEmpty()) {
            card.binding.emptyState.visibility = View.VISIBLE
        } else {
            card.binding.emptyState.visibility = View.GONE
            courseCompsList.forEachIndexed { index, comps ->
                val isLast = index == courseCompsList.lastIndex
                val inflater = LayoutInflater.from(card.binding.root.context)
                // The content layout is passed only as the parent for layout params;
                // attachToParent is false, so the row is added explicitly by addView below.
                val bindingContent = androidx.databinding.DataBindingUtil.inflate<CourseCompetenceBinding>(
                    inflater, R.layout.component_curriculum_card_course_comps_content,
                    card.binding.layoutCurriculumContent,
                    false,
                )
                bindingContent.courseName.text = comps.name
                bindingContent.institution.text = comps.institution
                // A duration id missing from the map gives null here, so the duration text is left
                // blank rather than failing.
                val duration = map[comps.duration]
                bindingContent.duration.text = duration?.description
                // TextUtils.isEmpty is true for both null and "", so either case hides the
                // conclusion date.
                if (TextUtils.isEmpty(comps.dateConclusion)) {
                    bindingContent.conclusionDate.visibility = View.GONE
                } else {
                    bindingContent.conclusionDate.text = comps.dateConclusion
                }
                // Each edit button gets a CaseClickListener of case 10 bound to the card and to
                // this row's course.
                bindingContent.editButton.setOnClickListener(CaseClickListener(10, card, comps))
                // The last item has no divider below it
                bindingContent.divider.visibility = if (isLast) View.GONE else View.VISIBLE
                card.binding.layoutCurriculumContent.addView(bindingContent.root)
            }
        }

        // The card is shown in every case, including when it holds only the empty state.
        fragment.binding.profileCurriculumCourseComps.visible()
    }

    /**
     * Kind 0 forwards an RxJava result to a wrapped consumer, or holds it back while the view is
     * detached; every other kind renders the resume-completion header of the profile.
     */
    override fun accept(value: Any?) {
        when (kind) {
            // Owner is the presenter and payload the real consumer. The result is passed on only
            // while a view is attached, so the consumer never runs against a missing view.
            0 -> {
                val presenter = owner as BasePresenter<*>
                val consumer = payload as Consumer<Any?>
                if (presenter.isViewAttached()) {
                    consumer.accept(value)
                } else {
                    // Keep the result until the view of this presenter is attached again
                    val pendingRequest = RequestRegistry.PendingRequest<Any?>(consumer, value)
                    val requestRegistry = ServiceLocator.get(RequestRegistry::class.java)
                    // Pending results are grouped under the presenter's toString() value, so
                    // whatever drains the registry must look them up with that same string.
                    val key = presenter.toString()
                    val pendingRequests = requestRegistry.pendingRequests
                    var requests = pendingRequests[key]
                    // The first result held for a key creates its list, and later ones are
                    // appended in order; two results arriving while detached leave a list of two,
                    // oldest first.
                    if (requests == null) {
                        requests = ArrayList()
                        pendingRequests[key] = requests
                    }
                    requests.add(pendingRequest)
                }
            }
            else -> {
                // Owner is a ProfessionalExperiencePresenter whose view must be a ProfileFragment,
                // payload is the PercentageResumeCV, and the emitted value is a PercentageCv. Its
                // cases field selects the emoji, color and tooltips, and its breakdown selects the
                // suggested fields.
                val presenter = owner as ProfessionalExperiencePresenter
                val percentageResume = payload as PercentageResumeCV
                val cases = value as PercentageCv
                val profileFragment = presenter.view as ProfileFragment
                profileFragment.binding.headerText.text =
                    percentageResume.getEmojiButton(cases.cases)
                // toInt() truncates toward zero, so a percentage of 72.9 is shown as "72".
                profileFragment.binding.progressText.text =
                    percentageResume.percentage.toInt().toString()

                val percentage = percentageResume.percentage
                val elementsPercentage =
                    profileFragment.curriculumFlow?.screens?.curriculum?.elements?.percentage
                // Analytics are sent only when the flow config carries a percentage map; a null at
                // any step of the chain skips tracking entirely.
                if (elementsPercentage != null) {
                    // toMutableMap makes a new map, so the placeholder replacement below does not
                    // change the map held by curriculumFlow.
                    val entryDetails = elementsPercentage.toMutableMap()
                    if (entryDetails.containsKey("preenchimento_cv")) {
                        val percentageText = entryDetails["preenchimento_cv"]
                        // The literal "%f" is replaced with the raw percentage text rather than a
                        // formatted number: a template "cv_%f" with percentage 72.5 becomes
                        // "cv_72.5". A null entry becomes "".
                        entryDetails["preenchimento_cv"] =
                            percentageText?.replace("%f", percentage.toString(), false) ?: ""
                    }
                    AnalyticsManager.trackNewGA4Events(entryDetails.toBundle())
                }

                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // getBackgroundColor must return a color string such as "#RRGGBB" for every case.
                profileFragment.binding.progressButton.setBackgroundColor(
                    Color.parseColor(percentageResume.getBackgroundColor(cases.cases)),
                )
                val context = profileFragment.requireContext()
                // The tooltip balloon is half the screen width wide, with its arrow at 90% of that
                // width and pointing down, and it fades in and closes on an outside touch.
                val builder = Balloon.Builder(context)
                builder.setLayout(R.layout.toast_layout)
                builder.setArrowSize(10)
                builder.setArrowOrientation(ArrowOrientation.BOTTOM)
                builder.setArrowPosition(0.9f)
                builder.setWidthRatio(0.5f)
                builder.setIsVisibleArrow(true)
                builder.setTextSize(14.0f)
                // 4dp, converted to pixels by the builder.
                builder.setCornerRadius(4.0f)
                builder.setTextIsHtml(true)
                builder.setText(percentageResume.getTooltip(cases.cases))
                builder.setTextColor(ContextCompat.getColor(profileFragment.requireContext(), R.color.white))
                builder.setBackgroundColor(ContextCompat.getColor(profileFragment.requireContext(), R.color.tundora))
                builder.setBalloonAnimation(BalloonAnimation.FADE)
                builder.setDismissWhenTouchOutside(true)
                val toolAlert = builder.build()
                // Because setLayout supplies a custom layout, the tooltip text is also written
                // directly into that layout's tooltipTextPercentage view.
                val contentView = toolAlert.getContentView()
                contentView.findViewById<AppCompatTextView>(R.id.tooltipTextPercentage).text =
                    percentageResume.getTooltip(cases.cases)

                val anchor = profileFragment.binding.contentLayout
                // The balloon is only shown when it is not already showing, so it is never shown
                // twice.
                if (!toolAlert.isShowing) {
                    // The balloon sits above the anchor, its arrow pointing down at it.
                    toolAlert.showAlignTop(anchor)
                }

                profileFragment.binding.progressButton.visible()
                profileFragment.binding.contentLayout.visible()
                val animation = AnimationUtils.loadAnimation(profileFragment.requireContext(), R.anim.show)
                profileFragment.binding.progressButton.animation = animation
                // Taps on the progress button are routed to a TipDialogClickListener built with
                // the fragment and 2.
                profileFragment.binding.progressButton.setOnClickListener(
                    TipDialogClickListener(profileFragment, 2),
                )

                // The same values are stored in viewConfig so they stay available after this
                // callback; a null emoji is stored as "".
                val viewConfig = profileFragment.viewConfig
                viewConfig.emojiButton = percentageResume.getEmojiButton(cases.cases) ?: ""
                viewConfig.topTooltip = percentageResume.getTopToolTip(cases.cases)
                viewConfig.percentage = percentageResume.percentage.toString()
                viewConfig.backgroundColor = ColorStateList.valueOf(
                    Color.parseColor(
                        percentageResume.getBackgroundColor(
                            cases.cases,
                        ),
                    ),
                )
                // Only the first two suggested fields become buttons, each a Pair of label and
                // route, and any button without an item is Pair("", ""). Three fields fill both
                // buttons from items 0 and 1 and drop the third; a single field leaves the second
                // button empty.
                val list = percentageResume.getFieldMustFillCv(cases.breakdown)
                if (list.isEmpty()) {
                    viewConfig.firstButton = Pair("", "")
                    viewConfig.secondButton = Pair("", "")
                } else if (list.size == 1) {
                    viewConfig.firstButton = Pair(
                        list.first().label ?: "",
                        list.first().route ?: "",
                    )
                    viewConfig.secondButton = Pair("", "")
                } else {
                    viewConfig.firstButton = Pair(
                        list.first().label ?: "",
                        list.first().route ?: "",
                    )
                    viewConfig.secondButton = Pair(
                        list[1].label ?: "",
                        list[1].route ?: "",
                    )
                }
            }
        }
    }

    /**
     * Owner must be a UserSession with a non-null user, since user!! throws otherwise, and payload
     * a HomePresenter. The anonymous tag is replaced by the user's id as contact key and usr_id
     * attribute, and IS_FIRST_CRM is stored as true only after the edit is committed.
     */
    override fun ready(sdk: MarketingCloudSdk) {
        val userSession = owner as UserSession
        val homePresenter = payload as HomePresenter
        val editor = sdk.registrationManager.edit()
        editor.removeTag("Anonymous")
        editor.setContactKey(userSession.user!!.id)
        editor.setAttribute("usr_id", userSession.user!!.id)
        editor.commit()
        homePresenter.storage.put(true, "IS_FIRST_CRM")
    }

    /**
     * Each kind below casts owner and payload to its own pair of types; any kind not matched here,
     * including 0, 3 and 18, falls to the last branch.
     */
    override fun run() {
        when (kind) {
            // Loading is dismissed before the consent container is shown. The image is loaded with
            // Glide using all disk caching and no animation, and the confirm button gets a
            // ViewClickDispatcher of case 0 carrying the response.
            1 -> {
                val presenter = owner as LoginConsentPresenter
                val response = payload as TermResponseBff
                (presenter.view as LoginConsentActivity).dismissLoading()
                val loginconsentactivity = presenter.view as LoginConsentActivity
                loginconsentactivity.binding.consentContainer.visibility = View.VISIBLE
                Glide.with(loginconsentactivity)
                    .load(response.consentsRequest.imageURL)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(loginconsentactivity.binding.consentImage)
                loginconsentactivity.binding.titleText.text = response.consentsRequest.titleText
                loginconsentactivity.binding.confirmButton.text =
                    response.consentsRequest.confirmationButtonText
                loginconsentactivity.binding.requiredTermsHeader.text =
                    response.consentsRequest.requiredTermsHeader
                loginconsentactivity.binding.confirmButton.setOnClickListener(
                    ViewClickDispatcher(0, loginconsentactivity, response),
                )

                // ConsentTermsBinder is given the activity and the response's consents and is
                // bound to the loginConsent view.
                val adapter = ConsentTermsBinder(
                    loginconsentactivity,
                    response.consents,
                )
                adapter.bind(
                    loginconsentactivity.binding.loginConsent,
                )
            }
            // The snackbar is shown only while the view exists, and in that case payload must be a
            // ResponseErrorException, because the cast to it is made before its error message is
            // read.
            2 -> {
                val presenter = owner as RecoverPasswordPresenter
                val throwable = payload as Throwable
                val activity = presenter.view as RecoverPasswordActivity?
                if (activity != null) {
                    val errorMessage = (throwable as ResponseErrorException).error.errorMessage
                    activity.showSnackbarMessage(errorMessage.toString())
                }
            }
            // The question sheet opens only if the view, the job ad and its id are all non-null;
            // otherwise nothing happens. hostActivity!! still throws if the fragment has no host
            // activity.
            4 -> {
                val presenter = owner as AppliesPresenter
                val applies = payload as Applies
                val fragment = presenter.view as AppliedJobsFragment?
                if (fragment != null) {
                    val jobAd = applies.jobAd
                    if (jobAd != null) {
                        val id = jobAd.id
                        if (id != null) {
                            val jobId = id.toLong()
                            val questionBottomSheet = QuestionBottomSheet(
                                jobAd.hasQuestion,
                                jobId,
                                jobAd.title,
                                AppliedJobOpenAction(fragment, jobId),
                            )
                            fragment.hostActivity!!.showDialogFragment(questionBottomSheet, null)
                        }
                    }
                }
            }
            // The adapter's question list is replaced outright with the payload, and the list is
            // then redrawn.
            5 -> {
                val presenter = owner as JobApplyPresenter
                val questionList = payload as List<Nothing>
                val activity = presenter.view as JobApplyActivity?
                if (activity != null) {
                    val adapter = activity.questionAdapter
                    adapter.questionList = questionList
                    adapter.notifyDataSetChanged()
                    activity.questionAdapter.notifyDataSetChanged()
                }
            }
            // The cities list is emptied the same way ArrayAdapter.clear does it. When filtering
            // has copied the data into originalValues, that copy is cleared under the adapter
            // lock; otherwise objects is cleared. addAll then leaves exactly the new locations.
            6 -> {
                val presenter = owner as CityRegionFilterPresenter
                val locations = payload as ArrayList<Location>
                (presenter.view as JobFilterCitiesActivity?)?.dismissLoading()
                val activity = presenter.view as JobFilterCitiesActivity?
                if (activity != null) {
                    val adapter = activity.citiesAdapter
                    if (adapter.originalValues != null) {
                        synchronized(adapter.lock) {
                            adapter.originalValues?.clear()
                        }
                    } else {
                        adapter.objects?.clear()
                    }
                    if (adapter.notifyOnChange) {
                        adapter.notifyDataSetChanged()
                    }
                    activity.citiesAdapter.addAll(locations)
                    activity.citiesAdapter.notifyDataSetChanged()
                }
            }
            // When the view exists, payload must be non-null, because jobSearchFilter!! throws on
            // null.
            7 -> {
                val presenter = owner as JobSearchPresenter2
                val jobSearchFilter = payload as JobSearchFilter?
                val fragment = presenter.view as JobFilterFragment?
                if (fragment != null) {
                    fragment.applyJobFilter(jobSearchFilter!!)
                }
            }
            // Here owner is the chosen order and payload the presenter. A null order does nothing
            // and leaves the screen open. The analytics event is sent only when a user is logged
            // in.
            8 -> {
                val order = owner as JobSearchOrder?
                val presenter = payload as JobSearchOrderEvent
                if (order != null) {
                    if (ServiceLocator.get(UserSession::class.java).user != null) {
                        val event = Event.create("ct_Job_Search_Sort_Selected_Item")
                        event.addStringProperty("job_search_order", order.name)
                        AnalyticsManager.track(event)
                    }
                    val activity = presenter.view as JobSearchOrderSelectionActivity
                    val bundle = Bundle()
                    bundle.putSerializable("KEY_JOB_SEARCH_ORDER_SELECTION_SELECTED_ORDER", order)
                    val intent = Intent()
                    intent.putExtras(bundle)
                    // The result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK, so the
                    // receiving screen must check for 1 before it reads the serialized order.
                    activity.setResult(1, intent)
                    activity.finish()
                }
            }
            // A null message is shown as an empty string, and a missing view skips the message.
            9 -> {
                val presenter = owner as JobSearchPresenter
                val message = payload as String?
                (presenter.view as JobSearchFragment?)?.showMessage(message.orEmpty())
            }
            // The event is tracked whenever the view exists, even when the dialog cannot open for
            // lack of a host activity. The list is put under JOB_ID through a Serializable cast,
            // which throws if the list type is not serializable.
            10 -> {
                val presenter = owner as SavedJobsPresenter
                val listAppliesHistory = payload as List<*>
                val fragment = presenter.view as SavedJobsFragment?
                if (fragment != null) {
                    AnalyticsManager.track(Event.create("ct_More_Cities"))
                    val jobPositionsDialog = JobPositionsDialog()
                    val bundle = Bundle()
                    bundle.putSerializable("JOB_ID", listAppliesHistory as Serializable)
                    if (fragment.hostActivity != null) {
                        fragment.hostActivity?.showDialogFragment(jobPositionsDialog, bundle)
                    }
                }
            }
            // The payload list is handed straight to the presenter's own showSavedSearches.
            11 -> (owner as SavedSearchesPresenter).showSavedSearches(
                payload as List<Nothing>,
            )
            // Locations are passed with true and a StartupListeners of case 11, and then the
            // search field is made visible.
            12 -> {
                val presenter = owner as LocationSelectionPresenter
                val locations = payload as List<Nothing>
                val activity = presenter.view as LocationSelectionActivity
                activity.updateLocations(true, locations, StartupListeners(11, activity))
                (presenter.view as LocationSelectionActivity).setSearchVisible(true)
            }
            // Owner is the ConsentContent and payload the ConsentPresenter. The backend message is
            // replaced by the local term_of_use string before spans are built, so every term name
            // must appear in that string.
            13 -> {
                val consentContent = owner as ConsentContent
                val presenter = payload as ConsentPresenter
                val termOfUse = (presenter.view as ProfessionalProfileFragment).getString(R.string.term_of_use)
                consentContent.requiredTermsMessage = termOfUse
                // map is used only for its side effect and its result is discarded; a term whose
                // name equals the longer policy name is renamed to the shorter one, so the span
                // lookup below searches for the shorter name.
                consentContent.terms.map { term ->
                    if (term.name == "Pol\u00edtica de Cookies e Privacidade") {
                        term.name = "Pol\u00edtica de Cookies"
                    }
                }
                val fragment = presenter.view as ProfessionalProfileFragment
                val consentView = fragment.binding.consentView
                // The confirm label and switch are hidden, but the label still gets its text
                // further down.
                consentView.binding.consentConfirmLabel.gone()
                consentView.binding.consentConfirmSwitch.gone()

                val listener = TermSelectedListener(fragment)
                val termsView = fragment.binding.consentView
                val termsBinding = termsView.binding
                val requiredTermsMessage = consentContent.requiredTermsMessage
                val terms = consentContent.terms
                val spannable = SpannableString(requiredTermsMessage)
                for (term in terms) {
                    // Only the first match of the name is styled. For the message "Li os Termos"
                    // and the term "Termos", start is 6 and end is 12, and the underline, bold and
                    // TermSpan spans all cover that same range.
                    val start = requiredTermsMessage.indexOf(term.name)
                    val end = term.name.length + start
                    val spans = listOf(UnderlineSpan(), StyleSpan(Typeface.BOLD), TermSpan(listener, term, termsView))
                    for (span in spans) {
                        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                termsBinding.termsMessage.text = spannable
                // LinkMovementMethod is what routes taps on this text to the clickable spans set
                // on it.
                termsView.binding.termsMessage.movementMethod = LinkMovementMethod.getInstance()
                termsView.binding.consentConfirmLabel.text = consentContent.userConsentLabel
                (presenter.view as ProfessionalProfileFragment).hideLoading()
            }
            // The presenter stores the consents and email first, even when there is no user. The
            // email is prefilled only when it is non-empty, and the consent terms are bound only
            // when a user is present.
            14 -> {
                val returningUserBFF = owner as ReturningUserBFF
                val presenter = payload as ReturningUserPresenter
                presenter.consents = returningUserBFF.consents
                presenter.email = returningUserBFF.user?.email
                val activity = presenter.view
                val user = returningUserBFF.user
                if (user != null) {
                    val email = user.email
                    if (email != null && email != "") {
                        activity.binding.input.setInputText(email)
                    }
                    ConsentTermsBinder(
                        activity,
                        returningUserBFF.consents,
                    ).bind(activity.binding.registerInitialInfoConsent)
                }
            }
            // The presenter's view serves as the Context. The onboarding payload travels under
            // ONBOARDING, and FLAG_ACTIVITY_CLEAR_TOP reuses an existing onboarding screen in the
            // task, closing the screens above it.
            15 -> {
                val presenter = owner as ReturningUserPresenter
                val activeReturningUserBFF = payload as ActiveReturningUserBFF
                val context: Context = presenter.view
                val onboarding = activeReturningUserBFF.onboarding
                val intent = Intent(context, OnBoardingReturningUserActivity::class.java)
                intent.putExtra("ONBOARDING", onboarding)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
            }
            // There are two paths. When isDataValid() is true, the existing language and level are
            // preselected and the method returns early. Otherwise the languages already in the
            // resume are filtered out of the offer.
            16 -> {
                val presenter = owner as UserPresenter
                val languagesResponse = payload as LanguagesResponse
                (presenter.view as LanguageSectionFragment).hideLoading()
                val view = presenter.view as LanguageSectionFragment
                val languageList = languagesResponse.languages
                val levels = languagesResponse.levels

                view.binding.container.visibility = View.VISIBLE
                view.binding.formBottomButtons.bottomButtonsLayout.visibility = View.VISIBLE
                // The negative button is visible only on the isDataValid() path.
                view.binding.formBottomButtons.negativeButton.visibility =
                    if (view.isDataValid()) View.VISIBLE else View.GONE
                view.binding.formBottomButtons.positiveButton.visibility = View.VISIBLE

                if (view.isDataValid()) {
                    view.setupAddButton(languageList)
                    view.levelPickerListener.setItems(levels)
                    view.binding.firstInput.clearFocus()
                    for (index in 0 until languageList.size) {
                        val description = languageList[index].description
                        val languageData = view.languageData
                        // skillLabel is null when languageData is null and "" when the skill or
                        // its label is missing, so without languageData only a language with a
                        // null description matches.
                        val skillLabel = if (languageData != null) languageData.skill?.skillLabel ?: "" else null
                        if (description == skillLabel) {
                            // The second input holds the language and the first input holds the
                            // level, as the level loop below shows.
                            view.binding.secondInput.setInputText(
                                languageList.getOrNull(index)?.description,
                            )
                            view.binding.formBottomButtons.negativeButton.visible()
                        }
                    }
                    for (index in 0 until levels.size) {
                        val description = levels[index].description
                        val languageData = view.languageData
                        val skillLevel = if (languageData != null) languageData.level?.skillLevel ?: "" else null
                        if (description == skillLevel) {
                            view.binding.firstInput.setInputText(levels[index].description)
                        }
                    }
                    // Returning here means the language list is offered unfiltered on this path.
                    return
                }
                // Offer only the languages that are not in the resume yet
                if (view.resumeSkills.isNotEmpty()) {
                    // Entries are removed through the iterator, which alters
                    // languagesResponse.languages in place. With ids 1, 2 and 3 and a resume skill
                    // with id 2, only 1 and 3 remain. The ids are compared as Long.
                    val iterator = languageList.iterator()
                    while (iterator.hasNext()) {
                        val lang = iterator.next()
                        for (skill in view.resumeSkills) {
                            if (lang.id != null && skill.skill.skillId != null &&
                                skill.skill.skillId.toLong() == lang.id.toLong()
                            ) {
                                iterator.remove()
                            }
                        }
                    }
                }
                view.setupAddButton(languageList)
                view.levelPickerListener.setItems(levels)
                view.binding.firstInput.clearFocus()
            }
            // The error text comes from the UpdatePhotoResponse body with its HTML tags
            // interpreted, and a null body or message gives an empty message.
            17 -> {
                val presenter = owner as ProfessionalExperiencePresenter
                val response = payload as ApiResponse<*>
                (presenter.view as ProfileFragment).hideLoading()
                val errorMessage = HtmlCompat.fromHtml(
                    (response.body() as UpdatePhotoResponse?)?.errorMsg ?: "",
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                )
                (presenter.view as ProfileFragment).showMessage(errorMessage.toString())
            }
            // Loading is shown before the delete request is scheduled. The request is bound to the
            // presenter's repository, and CurriculumLoader with 6 and ProfileActionHandler with 5
            // are the two handlers passed to execute.
            19 -> {
                val presenter = owner as ProfessionalExperiencePresenter
                val experience = payload as Experience
                presenter.view.showLoading()
                val resumeRepository = presenter.resumeRepository
                presenter.execute(
                    (resumeRepository.endpoint as ResumeApi)
                        .deleteExperience(experience, PermissionReason.DELETE_THE_RESUME_DATA)
                        .setRepository(resumeRepository)
                        .schedule(),
                    CurriculumLoader(presenter, 6),
                    ProfileActionHandler(presenter, 5),
                )
            }
            else -> {
                // The item is returned with RESULT_OK under data.item.selected. If it is not
                // Serializable, the as? cast gives null and the extra is sent as null rather than
                // throwing.
                val presenter = owner as SelectMultItemPresenter
                val item = payload as Map<*, *>
                val activity = presenter.view as SelectMultItemActivity
                val dataIntent = Intent().putExtra("data.item.selected", item as? Serializable)
                activity.setResult(Activity.RESULT_OK, dataIntent)
                activity.finish()
            }
        }
    }
}
