package app.competitiveness2

/** Gets the CV submission picked in [CvSubmissionAdapter]. */
internal interface OnResultListener {
    fun onResult(submission: CvSubmission)
}
