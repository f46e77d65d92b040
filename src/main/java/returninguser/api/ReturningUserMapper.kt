/*
 * Same delegation as ActiveReturningUserMapper, applied to the response of the inactive-user
 * fetch; its result may be null.
 */
package returninguser.api

import com.melratra.app.feature.returninguser.view.domain.ReturningUserBFF

import retrofit2.Response

class ReturningUserMapper (private val service: ReturningUserService) :
    Function1<Response<ReturningUserBFF?>, ReturningUserBFF?> {
    override fun invoke(receivedResponse: Response<ReturningUserBFF?>): ReturningUserBFF? {
       return service.mapResponse(receivedResponse)
   }

}
