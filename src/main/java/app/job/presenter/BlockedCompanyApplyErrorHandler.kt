package app.job.presenter

// Bound to JobApplyFragment.jobDetailBlockedCompanyApplyListener.
class BlockedCompanyApplyErrorHandler(private val receiver: JobApplyFragment<*>) : (Throwable) -> Unit {

   /**
    * Reports the failure and closes the current dialog before showing the blocked-company one.
    */
   override fun invoke(throwable: Throwable) {
       receiver.errorReporter.value.report(throwable)
       receiver.hideDialog()
       receiver.showBlockedCompanyDialog()
   }
}
