/*
 * Maps a response to EmptyResponse through the repository's mapEmptyResponse, for endpoints typed
 * Response<EmptyResponse>.
 */
package app.messages

import app.api.EmptyResponse
import retrofit2.Response

class EmptyResponseMapper(private val repository: MessagesRepository) : Function1<Response<*>, EmptyResponse> {
    override fun invoke(response: Response<*>): EmptyResponse {
        return repository.mapEmptyResponse(response) as EmptyResponse
    }
}
