package config

/** A feature switch, looked up in the service locator: whether its feature is on. */
interface FeatureToggle {
    fun isEnabled(): Boolean
}
