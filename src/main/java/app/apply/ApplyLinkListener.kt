package app.apply

/** Holds the ids of the last apply sent (job ad and resume profile), for the screens that follow it. */
class ApplyLinkListener {
    var jobAdId: String? = null
    var profileId: String? = null
}
