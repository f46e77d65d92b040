/*
 * An RxJava Action that toggles the loading indicator on the SelectMultItemPresenter's screen, and
 * the type fixed at construction picks which.
 */
package app.profile.callbacks;

public final class SelectMultItemAction implements io.reactivex.functions.Action {
    public final int type;
    public final SelectMultItemPresenter presenter;

    /**
     * The type is not range-checked. Any int is accepted, and it alone decides run's branch.
     */
    public SelectMultItemAction(SelectMultItemPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // Type 0 shows loading. Every other value, not just 1, hides it.
        switch (this.type) {
            case 0: {
                this.presenter.getView().showLoading();
                return;
            }
            default:
                this.presenter.getView().hideLoading();
                return;
        }
    }
}
