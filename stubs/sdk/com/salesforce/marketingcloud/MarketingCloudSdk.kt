// Stand-in for the Salesforce Marketing Cloud SDK (not served at any version): keeps the contact's registration and push token in memory, sends nothing.
package com.salesforce.marketingcloud

import com.salesforce.marketingcloud.messages.push.PushMessageManager

class MarketingCloudSdk private constructor() {
    val registrationManager = RegistrationManager()
    val pushMessageManager = PushMessageManager()

    /** Called with the SDK once it is ready; the stand-in is ready at once. */
    fun interface WhenReadyListener {
        fun ready(sdk: MarketingCloudSdk)
    }

    fun interface InitializationListener {
        fun complete(status: InitializationStatus)
    }

    /** The contact's key, attributes and tags. */
    class RegistrationManager {
        var contactKey: String? = null
            private set
        val attributes = HashMap<String, String>()
        val tags = LinkedHashSet<String>()

        fun edit() = Editor(this)

        class Editor(private val manager: RegistrationManager) {
            private val actions = ArrayList<() -> Unit>()

            fun setContactKey(key: String?): Editor = apply { actions += { manager.contactKey = key } }
            fun setAttribute(name: String, value: String?): Editor = apply { actions += { if (value == null) manager.attributes.remove(name) else manager.attributes[name] = value } }
            fun addTag(tag: String): Editor = apply { actions += { manager.tags += tag } }
            fun removeTag(tag: String): Editor = apply { actions += { manager.tags -= tag } }

            /** Applies the edits together. */
            fun commit(): Boolean {
                actions.forEach { it() }
                actions.clear()
                return true
            }
        }
    }

    companion object {
        private val sdk = MarketingCloudSdk()

        @JvmStatic
        fun requestSdk(listener: WhenReadyListener) {
            listener.ready(sdk)
        }
    }
}

/** The outcome of the SDK's start. */
class InitializationStatus(private val status: Status, private val playServicesStatus: Int = 0) {
    enum class Status { SUCCESS, COMPLETED_WITH_DEGRADED_FUNCTIONALITY, FAILED }

    fun status(): Status = status
    fun playServicesStatus(): Int = playServicesStatus
}
