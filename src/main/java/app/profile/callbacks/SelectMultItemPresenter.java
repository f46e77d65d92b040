package app.profile.callbacks;

import app.callback.BasePresenter;
import app.curriculum.ResponseListMapper;
import com.melratra.app.feature.user.view.SelectMultItemActivity;

/**
 * Presenter for SelectMultItemActivity. The mapper is passed into the constructor instead of being
 * looked up from ServiceLocator.
 */
public final class SelectMultItemPresenter extends BasePresenter<SelectMultItemActivity> {
    public final ResponseListMapper itemRepository;

    public SelectMultItemPresenter(ResponseListMapper itemRepository) {
        this.itemRepository = itemRepository;
    }

    /** The list source, or null when the screen was opened without one. */
    public final ResponseListMapper getStrategy() {
        return itemRepository;
    }

    /** items: the loaded rows, a List of SelectableItem. */
    public final void onItemsLoaded(Object items) {
        getView().showItems((java.util.List<app.curriculum.SelectableItem<?>>) items);
    }

    public final void onItemsError(Object error) {
        getView().showError();
    }

    /** The user confirmed: the selection goes back to the screen that opened the list. */
    public final void requestConfirm() {
        getView().confirmSelection();
    }
}
