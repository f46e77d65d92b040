/*
 * Success consumer for EditProfilePresenter whose branch is set by responseType. Type 0 reads a
 * UserValidatedResponse: if the email is already registered it runs EditProfileRunnable 1,
 * otherwise an EditProfileCancelHandler. Every other type treats the value as a
 * UserProfileForEditResponse and runs a TaskDispatcher coded 17 with it, through runGuarded in
 * each case.
 */
package app.profile.callbacks;

import com.melratra.app.feature.register.domain.UserValidatedResponse;
import com.melratra.app.feature.user.domain.UserProfileForEditResponse;
import app.callbacks.TaskDispatcher;

public final class UserValidatedHandler implements io.reactivex.functions.Consumer {
    public final EditProfilePresenter presenter;

    public UserValidatedHandler(EditProfilePresenter editProfilePresenter, int responseType) {
        this.responseType = responseType;
        this.presenter = editProfilePresenter;
    }

    @Override
    public final void accept(Object obj) {
        // The default label comes first but matches only values other than 0; the case 0 body ends
        // the switch without needing a return.
        switch(responseType) {
            default: {
                UserProfileForEditResponse response = (UserProfileForEditResponse) obj;
                this.presenter.runGuarded(new TaskDispatcher(17, this.presenter, response));
                return;
            }
            case 0: {
                UserValidatedResponse response = (UserValidatedResponse) obj;
                this.presenter.runGuarded(response.isEmailAlreadyRegistered() ? new EditProfileRunnable(this.presenter, 1) : new EditProfileCancelHandler(this.presenter));
            }
        }
    }

    public final int responseType;
}
