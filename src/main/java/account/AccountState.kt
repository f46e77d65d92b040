package account

/** Where the user's subscription is billed, which decides how it is cancelled. */
enum class AccountState {
    APPLE,
    GOOGLE,
    WEB;

    companion object {
        /** Reads the cancellation strategy's store name; anything else is billed on the web. */
        fun of(store: String?): AccountState = when (store?.uppercase()) {
            "APPLE" -> APPLE
            "GOOGLE" -> GOOGLE
            else -> WEB
        }
    }
}
