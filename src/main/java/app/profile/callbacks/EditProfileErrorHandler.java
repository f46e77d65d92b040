/*
 * Error consumer for EditProfilePresenter whose behaviour depends on responseType. Any nonzero
 * type shows the save-error message and hides loading on the edit screen. Type 0 acts only on a
 * ResponseErrorException: it hands that exception's ApiResponseError to a DispatchingCallback with
 * code 19 through runGuarded, and it drops other throwables.
 */
package app.profile.callbacks;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.api.error.ResponseErrorException;
import com.melratra.app.api.error.domain.ApiResponseError;
import com.melratra.app.feature.user.view.EditProfileActivity;
import app.callbacks.DispatchingCallback;

public final class EditProfileErrorHandler implements io.reactivex.functions.Consumer {

    public final EditProfilePresenter presenter;
    public final int responseType;

    public EditProfileErrorHandler(EditProfilePresenter editProfilePresenter, int responseType) {
        this.responseType = responseType;
        this.presenter = editProfilePresenter;
    }

    @Override
    public final void accept(Object object) {
        if (this.responseType != 0) {
            ((EditProfileActivity)this.presenter.getView()).showMessageResource(R.string.profile_edit_save_error);
            ((EditProfileActivity)this.presenter.getView()).hideLoading();
        } else {
            // The value must be a Throwable, or this cast throws ClassCastException before the
            // instanceof check is reached.
            Throwable t = (Throwable)object;
            if (t instanceof ResponseErrorException) {
                ApiResponseError responseError = ((ResponseErrorException)t).responseError;
                this.presenter.runGuarded(new DispatchingCallback(19, this.presenter, responseError));
            }
        }
    }
}
