package homeview

/** The home tab's screen under the name the home tasks import. */
typealias HomeView = app.benefits.HomeFragment
