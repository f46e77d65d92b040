/*
 * Function1 adapter that hands an activation response to ReturningUserService.mapResponse. It can
 * be passed wherever a Response-to-value function is expected, and its result may be null.
 */
package returninguser.api

import com.melratra.app.feature.returninguser.view.domain.ActiveReturningUserBFF

import retrofit2.Response

class ActiveReturningUserMapper(private val service: ReturningUserService) :
    Function1<Response<ActiveReturningUserBFF?>, ActiveReturningUserBFF?> {
    override fun invoke(receivedResponse: Response<ActiveReturningUserBFF?>): ActiveReturningUserBFF? {
        return service.mapResponse(receivedResponse)
    }

}
