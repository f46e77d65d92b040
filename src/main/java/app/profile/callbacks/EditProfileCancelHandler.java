/*
 * Serves EditProfilePresenter as both RxJava callbacks. As a Consumer it ignores the value, sets
 * result code -99 on the activity and finishes it. As an Action it asks the screen to save the
 * profile.
 */
package app.profile.callbacks;

import android.app.Activity;

public final class EditProfileCancelHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Action {
    public final EditProfilePresenter presenter;

    public EditProfileCancelHandler(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        Activity activity = this.presenter.getView();
        activity.setResult(-99);
        activity.finish();
    }

    @Override
    public final void run() {
        this.presenter.getView().saveProfile();
    }
}
