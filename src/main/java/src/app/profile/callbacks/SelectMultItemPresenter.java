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
}
