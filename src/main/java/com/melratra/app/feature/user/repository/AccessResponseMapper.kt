package com.melratra.app.feature.user.repository

import com.melratra.app.feature.user.domain.TermResponseBff
import io.reactivex.functions.Function
import retrofit2.Response

/** Takes the body of an access response; an unsuccessful response throws the mapped error. */
class AccessResponseMapper(private val repository: AccessRepository) :
    Function<Response<TermResponseBff>, TermResponseBff> {
    override fun apply(response: Response<TermResponseBff>): TermResponseBff = repository.mapResponse(response)
}
