package config

/** A client that names the services whose server error messages apply to its calls. */
interface ServiceConfigRepository {
    fun getServiceConfig(): Array<String>?
}
