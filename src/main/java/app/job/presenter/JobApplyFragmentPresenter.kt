package app.job.presenter

/** The search results' presenter, under the name the apply handlers of JobApplyFragment use. */
typealias JobApplyFragmentPresenter = JobSearchPresenter
