package toolbar

/** The app's toolbar helper; this name is the one some callers import. */
typealias ToolbarUtils = app.toolbar.ToolbarUtils
