package home

/** The home tab's presenter under the name the home tasks import. */
typealias HomePresenter = app.home.menu.HomePresenter
