package app.resume

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

/**
 * Tells the job screens that the user's resume was sent for a job (an apply went through). The
 * last notice is kept, so a screen that subscribes after the apply screen closed still gets it.
 * One instance is shared through the ServiceLocator.
 */
class ResumeSentNotifier {
    private val sent: BehaviorSubject<Any> = BehaviorSubject.create()

    /** Records that a resume was sent for the job [jobAdId]. */
    fun notifyResumeSent(jobAdId: Long) = sent.onNext(jobAdId)

    fun subscribe(consumer: Consumer<Any?>): Disposable = sent.subscribe(consumer)
}
