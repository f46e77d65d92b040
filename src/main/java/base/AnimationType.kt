package base

/** The fragment transition animations (app.base.TransitionType) under the name some screens import. */
typealias AnimationType = app.base.TransitionType
