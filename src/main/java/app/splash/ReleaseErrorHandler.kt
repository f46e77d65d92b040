/*
 * A failed flag fetch still goes on to loadReleases.
 */
package app.splash

class ReleaseErrorHandler(private val splashPresenter: SplashPresenter) : (Throwable) -> Unit {

    override fun invoke(response: Throwable) {
       splashPresenter.loadReleases()
    }

}
