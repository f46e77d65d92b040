package app.home.menu

import app.benefits.JobSuggestionFragment
import app.callback.BasePresenter

/** Presenter of the home's job-suggestions card; the card itself shows the suggestions it is given. */
class JobSuggestionPresenter : BasePresenter<JobSuggestionFragment>()
