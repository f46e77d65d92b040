package start

import stubs.backend.BackendServer

/**
 * One backend stand-in for the whole test run: the app keeps what the Safebox handshake taught it
 * (each service's address) in static state, so every test class talks to the same server.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer().start().also { System.setProperty("api.base.url", it.baseUrl()) }
    }

    /** A new user [email] with a second resume [resumeId] besides the default one: an internship profile ("Estágio"). */
    fun userWithTwoResumes(email: String, name: String, resumeId: Long, goal: String) {
        val resumes = server.accounts.addUser(email, "segredo123", name).resumes
        resumes.add(resumes[0].deepCopy().apply {
            addProperty("resumeId", resumeId); addProperty("profileId", 3L); addProperty("profileName", "Estágio")
            addProperty("goal", goal); addProperty("default", false); addProperty("isFirstCurriculum", false)
        })
    }
}
