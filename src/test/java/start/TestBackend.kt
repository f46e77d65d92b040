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
}
