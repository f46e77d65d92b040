package app.base;

/**
 * A screen (activity or fragment) driven by a presenter of type P.
 */
public interface MvpView<V, P> {
    P createPresenter();

    default String getFragmentTag() {
        return null;
    }

    default String getScreenName() {
        return null;
    }
}
