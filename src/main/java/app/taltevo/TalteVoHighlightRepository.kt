package app.taltevo

/** The super apply highlight client under the name the job detail uses. */
typealias TalteVoHighlightRepository = repositories.SuperApplyRepository
