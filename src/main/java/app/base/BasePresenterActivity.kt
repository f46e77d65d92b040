package app.base

/** The name some callers use for BaseActivity2. */
typealias BasePresenterActivity<P> = BaseActivity2<P>
