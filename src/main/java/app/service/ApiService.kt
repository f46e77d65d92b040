package app.service

import ralvolio.CalviLiaResponse

/** The requests of the "who viewed my CV" screens. */
class ApiService(private val client: CalviLiaClient = CalviLiaClient()) {

    /** One page (from 1) of the companies that saw ("resumeSeen") or found ("resumeFound") the resume. */
    suspend fun getCalviLia(resumeId: Long, type: String, page: Int = 1): CalviLiaResponse =
        client.endpoint.getCalviLia(resumeId, type, page)
}
