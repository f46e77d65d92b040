package app.competitiveness2

// The job detail's header (title, what the user may see of the hirer, hirer name), built by
// JobDetailPresenter.buildHeader as a DataPrivacySettings, under the names the detail screens use.

/** The header the detail screen shows above the job ad. */
typealias JobDetailHeader = DataPrivacySettings

/** The same header, as the suggestion detail names it. */
typealias JobAdDisplayOptions = DataPrivacySettings

/** What the user may see of the hirer. */
typealias JobPrivacyLevelEnum = JobInfoVisibility

/** What the user may see of the hirer, as the detail screen reads it. */
val DataPrivacySettings.privacyLevel: JobInfoVisibility
    get() = dataPrivacyLevel
