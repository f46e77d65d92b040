/*
 * Fetches GA4 event configurations from a repository during splash, saves each one to preferences
 * under its own key, and then moves the splash view to its next step. The top-level wrapper at the
 * end lets callers pass the presenter as an argument.
 */
package app.splash

import com.melratra.app.analytics.GA4ConfigRepository

// Caches every GA4 event configuration; the splash flow goes on whether loading succeeded or failed.
suspend fun SplashPresenter.loadGAEvents() {
    // A throw from any fetch or save ends the block there: saves already made stay, later ones are
    // skipped, and control passes to onFailure.
    runCatching {
        val analyticsConfig: GA4ConfigRepository = analyticsConfig.value

        // Inside with, unqualified calls such as getPreferences() resolve on the repository first,
        // then on the presenter.
        with(analyticsConfig) {
            val loginEvents = getLoginEvents()
            // The safe-call chain yields null when loginFlow or screens is null, and that null is
            // what save receives.
            getPreferences().save(loginEvents.loginFlow?.screens?.loginEvents, "login_events")

            val authScreens = getUnLoggedHome()
            getPreferences().save(authScreens.unLoggedHome?.screensUnLoggedHome?.unLoggedHomeEvents, "un_logged_home_events")

            val createAccountEvents = getCreateAccount()
            getPreferences().save(createAccountEvents.createAccountFlow, "create_account_events")

            val jobDetailsEvents = getJobDetail()
            getPreferences().save(jobDetailsEvents.jobDetailflow, "job_details_events")

            val candidateEvents = getCandidateAreaEvents()
            getPreferences().save(candidateEvents.candidateAreaFlow, "candidate_area_events")

            val curriculumEvents = getCurriculum()
            getPreferences().save(curriculumEvents.curriculumFlow, "CURRICULUM_EVENTS")

            val jobSuggestionEvents = getJobSuggestion()
            getPreferences().save(jobSuggestionEvents.jobSuggestionflow, "JOB_SUGGESTION_EVENTS")

            val planCancellationEvents = getPlanCancellationEvents()
            getPreferences().save(planCancellationEvents.planCancellationFlow, "CANCELLATION_EVENTS")

            val proBenefitsEvents = getProBenefitsEvents()
            getPreferences().save(proBenefitsEvents.proBenefitsFlow, "PRO_BENEFITS_EVENTS")

            val savedSearchsEvents = getSavedSearchs()
            getPreferences().save(savedSearchsEvents.savedSearchsFlow, "SAVED_SEARCHS_EVENTS")

            val searchEvents = getSearch()
            getPreferences().save(searchEvents.searchJobFlow, "SEARCH_EVENTS")
        }
    }.onSuccess {
        withView { navigateToNextStep() }
    }.onFailure {
        // Both branches navigate the same way.
        withView { navigateToNextStep() }
    }
}

/** The presenter's call form: loadGAEvents(presenter). */
@JvmName("loadGAEventsOf")
suspend fun loadGAEvents(presenter: SplashPresenter) = presenter.loadGAEvents()
