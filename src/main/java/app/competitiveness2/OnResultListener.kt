package app.competitiveness2

/** Told which submission type the user picked in the CV submission list. */
internal interface OnResultListener {
    fun onResult(submission: CvSubmission)
}
