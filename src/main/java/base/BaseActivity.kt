package base

/** The app's base screen under the name some screens import. */
typealias BaseActivity = app.base.BaseActivity
