package app.base

/** The screen a CV submission (apply) starts from; the name some callers use for NavigationSource. */
typealias CvSubmission = NavigationSource
