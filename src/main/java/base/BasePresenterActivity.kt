package base

/** The name some screens use for their base class, BaseActivity2. */
typealias BasePresenterActivity<P> = app.base.BaseActivity2<P>
