package base

/** The name some screens use for their presenter base class (factory createViewModel()), BaseActivity2. */
typealias PresenterActivity<P> = app.base.BaseActivity2<P>
